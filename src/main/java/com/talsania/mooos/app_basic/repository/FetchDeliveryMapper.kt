package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.Address

internal object FetchDeliveryMapper : e_2<CustomerRepository.Api.UpdateDeliveryResponse,
    Address> {

    /**
     * Returns the Address held in data directly; no fields are altered here.
     */
    override fun apply(
        input: CustomerRepository.Api.UpdateDeliveryResponse
    ): Address =
        input.data
}
