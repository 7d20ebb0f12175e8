package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.Friend

internal object GetFriendsMapper : e_2<CustomerRepository.Api.FriendsResponse, List<Friend>> {

    /**
     * Returns the friend list from data directly; it is neither copied nor sorted.
     */
    override fun apply(input: CustomerRepository.Api.FriendsResponse): List<Friend> =
        input.data
}
