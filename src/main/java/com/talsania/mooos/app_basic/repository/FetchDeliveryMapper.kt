/*
 * Unwraps the delivery response for use as an RxJava mapping function, returning its data payload
 * as an Address.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.Address

internal object FetchDeliveryMapper : Function<CustomerRepository.Api.UpdateDeliveryResponse,
    Address> {

    override fun apply(
        input: CustomerRepository.Api.UpdateDeliveryResponse
    ): Address =
        input.data
}
