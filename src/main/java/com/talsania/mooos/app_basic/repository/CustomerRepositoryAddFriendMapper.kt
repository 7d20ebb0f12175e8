/*
 * Unwraps an add-friend NFC response into the CustomerNfc it carries by returning its data field,
 * with nothing checked or rebuilt.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerNfc
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryAddFriendMapper : Function<CustomerRepository.Api.AddFriendNfcResponse, CustomerNfc> {
    override fun apply(response: CustomerRepository.Api.AddFriendNfcResponse): CustomerNfc {
        return response.data
    }
}
