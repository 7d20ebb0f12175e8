package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.PresentBox

internal object FetchPresentBoxesMapper : e_2<CustomerRepository.Api.PresentBoxesResponse, List<PresentBox>> {

    /**
     * Returns the present box list from data directly, with no filtering.
     */
    override fun apply(input: CustomerRepository.Api.PresentBoxesResponse): List<PresentBox> =
        input.data
}
