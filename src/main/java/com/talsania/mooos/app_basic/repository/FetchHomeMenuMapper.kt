package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.HomeMenu

internal object FetchHomeMenuMapper : e_2<CustomerRepository.Api.HomeMenuResponse, HomeMenu> {

    /**
     * Returns the HomeMenu held in data with no default for a missing value.
     */
    override fun apply(input: CustomerRepository.Api.HomeMenuResponse): HomeMenu =
        input.data
}
