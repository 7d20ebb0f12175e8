/*
 * Unwraps an ItemsResponse into the Items object it carries by returning its data field, unchanged
 * and unchecked.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Items
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchItemsMapper : Function<CustomerRepository.Api.ItemsResponse, Items> {
    override fun apply(response: CustomerRepository.Api.ItemsResponse): Items {
        return response.data
    }
}
