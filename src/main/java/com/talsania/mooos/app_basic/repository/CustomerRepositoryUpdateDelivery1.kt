package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Address
import e6.e_2

internal object CustomerRepositoryUpdateDelivery1 :
    e_2<CustomerRepository.Api.UpdateDeliveryResponse, Address?> {

    /**
     * Yields null whenever the response carries no address data.
     */
    override fun apply(it: CustomerRepository.Api.UpdateDeliveryResponse): Address? = it.data
}
