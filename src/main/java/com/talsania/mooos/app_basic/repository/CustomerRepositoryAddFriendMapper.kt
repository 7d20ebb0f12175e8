package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerNfc
import e6.e_2

/**
 * Returns the response's data as is; no field is checked or changed.
 */
internal object CustomerRepositoryAddFriendMapper : e_2<CustomerRepository.Api.AddFriendNfcResponse, CustomerNfc> {
    override fun apply(response: CustomerRepository.Api.AddFriendNfcResponse): CustomerNfc {
        return response.data
    }
}
