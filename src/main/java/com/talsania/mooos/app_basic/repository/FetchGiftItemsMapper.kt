/*
 * Unwraps the gift-items response for use as an RxJava mapping function, returning its data
 * payload as a GiftItem list.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.GiftItem

internal object FetchGiftItemsMapper : Function<CustomerRepository.Api.GiftItemsResponse, List<GiftItem>> {

    override fun apply(input: CustomerRepository.Api.GiftItemsResponse): List<GiftItem> =
        input.data
}
