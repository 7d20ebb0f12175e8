/*
 * Rx mapping function that unwraps an update delivery response to its data field, the resulting
 * Address.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.Address

private object UpdateDeliveryMapper :
    Function<CustomerRepository.Api.UpdateDeliveryResponse, Address> {
    override fun apply(it: CustomerRepository.Api.UpdateDeliveryResponse) = it.data
}
