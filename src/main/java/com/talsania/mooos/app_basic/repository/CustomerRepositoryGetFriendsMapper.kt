/*
 * Unwraps a FriendsResponse into its list of Friend entries by returning data as is, so order and
 * an empty list pass through.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Friend
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryGetFriendsMapper : Function<CustomerRepository.Api.FriendsResponse, List<Friend>> {
    override fun apply(response: CustomerRepository.Api.FriendsResponse): List<Friend> {
        return response.data
    }
}
