package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Address
import e6.e_2

/**
 * Maps an UpdateDeliveryResponse to its Address data, returned without change.
 */
internal object CustomerRepositoryFetchDeliveryMapper : e_2<CustomerRepository.Api.UpdateDeliveryResponse, Address> {
    override fun apply(response: CustomerRepository.Api.UpdateDeliveryResponse): Address {
        return response.data
    }
}
