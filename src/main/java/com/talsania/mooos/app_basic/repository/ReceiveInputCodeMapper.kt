/*
 * Unwraps an event QR response into the list of EventQr entries held in its data field.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.EventQr
import io.reactivex.rxjava3.functions.Function

object ReceiveInputCodeMapper :
    Function<CustomerRepository.Api.EventQrResponse, List<EventQr>> {
    override fun apply(it: CustomerRepository.Api.EventQrResponse): List<EventQr> = it.data
}
