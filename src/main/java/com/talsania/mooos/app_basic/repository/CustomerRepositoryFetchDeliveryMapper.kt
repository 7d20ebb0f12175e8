/*
 * Unwraps an UpdateDeliveryResponse into the Address it carries by returning the data field, with
 * no fields checked or merged.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Address
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchDeliveryMapper : Function<CustomerRepository.Api.UpdateDeliveryResponse, Address> {
    override fun apply(response: CustomerRepository.Api.UpdateDeliveryResponse): Address {
        return response.data
    }
}
