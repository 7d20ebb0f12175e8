package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf
import e6.e_2

internal object CustomerRepositoryFetchProfileMapper : e_2<CustomerRepository.Api.Profile, CustomerSelf> {
    /**
     * Extracts the CustomerSelf from an Api.Profile response without changing it.
     */
    override fun apply(response: CustomerRepository.Api.Profile): CustomerSelf {
        return response.data
    }
}
