package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.HomeMenu
import e6.e_2

internal object CustomerRepositoryFetchHomeMenuMapper : e_2<CustomerRepository.Api.HomeMenuResponse, HomeMenu> {
    /**
     * Returns the HomeMenu held in data, with no field changed here.
     */
    override fun apply(response: CustomerRepository.Api.HomeMenuResponse): HomeMenu {
        return response.data
    }
}
