/*
 * Rx mapping function that unwraps an event QR response to its data field, a list of EventQr.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.EventQr

private object ReceiveQrEventMapper :
    Function<CustomerRepository.Api.EventQrResponse, List<EventQr>> {
    override fun apply(it: CustomerRepository.Api.EventQrResponse) = it.data
}
