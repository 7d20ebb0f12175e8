package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.CustomerNfc

internal object AddFriendMapper : e_2<CustomerRepository.Api.AddFriendNfcResponse, CustomerNfc> {

    /**
     * Returns the response's data field as is, without copying or checking it.
     */
    override fun apply(input: CustomerRepository.Api.AddFriendNfcResponse): CustomerNfc =
        input.data
}
