/*
 * Unwraps an UpdateDeliveryResponse into the Address held in its data property, as an RxJava
 * mapping Function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Address
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryUpdateDelivery1 :
    Function<CustomerRepository.Api.UpdateDeliveryResponse, Address> {

    override fun apply(it: CustomerRepository.Api.UpdateDeliveryResponse): Address = it.data
}
