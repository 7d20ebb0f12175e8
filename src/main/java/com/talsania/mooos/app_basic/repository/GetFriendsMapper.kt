/*
 * Unwraps the friends response for use as an RxJava mapping function, returning its data payload
 * as a Friend list.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.Friend

internal object GetFriendsMapper : Function<CustomerRepository.Api.FriendsResponse, List<Friend>> {

    override fun apply(input: CustomerRepository.Api.FriendsResponse): List<Friend> =
        input.data
}
