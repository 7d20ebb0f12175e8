/*
 * Unwraps the add-friend NFC response for use as an RxJava mapping function, returning its data
 * payload as a CustomerNfc.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.CustomerNfc

internal object AddFriendMapper : Function<CustomerRepository.Api.AddFriendNfcResponse, CustomerNfc> {

    override fun apply(input: CustomerRepository.Api.AddFriendNfcResponse): CustomerNfc =
        input.data
}
