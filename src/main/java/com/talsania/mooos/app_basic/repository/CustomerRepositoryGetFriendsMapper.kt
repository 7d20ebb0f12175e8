package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Friend
import e6.e_2

internal object CustomerRepositoryGetFriendsMapper : e_2<CustomerRepository.Api.FriendsResponse, List<Friend>> {
    /**
     * Friend list returned as data holds it; empty lists pass through.
     */
    override fun apply(response: CustomerRepository.Api.FriendsResponse): List<Friend> {
        return response.data
    }
}
