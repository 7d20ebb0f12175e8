package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.PresentBox
import e6.e_2

internal object CustomerRepositoryFetchPresentBoxesMapper :
    e_2<CustomerRepository.Api.PresentBoxesResponse, List<PresentBox>> {
    /**
     * The PresentBox list passes through unchanged; no entries are filtered or reordered.
     */
    override fun apply(response: CustomerRepository.Api.PresentBoxesResponse): List<PresentBox> {
        return response.data
    }
}
