package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.CustomerSelf

internal object FetchProfileMapper : e_2<CustomerRepository.Api.Profile, CustomerSelf> {

    /**
     * Input is Profile rather than a Response type, yet it unwraps data identically.
     */
    override fun apply(input: CustomerRepository.Api.Profile): CustomerSelf =
        input.data
}
