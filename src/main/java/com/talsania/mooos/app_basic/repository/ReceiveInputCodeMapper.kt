package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.EventQr
import e6.e_2

/**
 * Returns the event QR list from the response data; same mapping as ReceiveQrEventMapper.
 */
object ReceiveInputCodeMapper :
    e_2<CustomerRepository.Api.EventQrResponse, List<EventQr>> {
    override fun apply(it: CustomerRepository.Api.EventQrResponse): List<EventQr> = it.data
}
