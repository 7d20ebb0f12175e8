package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf
import e6.e_2

internal object CustomerRepositoryUpdateProfile3 : e_2<CustomerRepository.Api.Profile, CustomerSelf?> {

    /**
     * The result is null whenever the profile response has no data.
     */
    override fun apply(it: CustomerRepository.Api.Profile): CustomerSelf? = it.data
}
