/*
 * Unwraps an items response for use as an RxJava mapping function, returning only its Items
 * payload.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.Items

internal object FetchItemsMapper : Function<CustomerRepository.Api.ItemsResponse, Items> {

    override fun apply(input: CustomerRepository.Api.ItemsResponse): Items =
        input.data
}
