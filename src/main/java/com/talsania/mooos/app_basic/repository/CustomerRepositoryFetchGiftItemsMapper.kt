/*
 * Unwraps a GiftItemsResponse into its GiftItem list by returning the data field, and an empty
 * list passes through unchanged.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.GiftItem
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchGiftItemsMapper : Function<CustomerRepository.Api.GiftItemsResponse, List<GiftItem>> {
    override fun apply(response: CustomerRepository.Api.GiftItemsResponse): List<GiftItem> {
        return response.data
    }
}
