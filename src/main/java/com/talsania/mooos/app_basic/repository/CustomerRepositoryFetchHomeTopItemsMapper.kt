/*
 * Unwraps a HomeTopItemsResponse into its list of HomeTopEvent entries by returning data as is, so
 * its order and size stay unchanged.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.HomeTopEvent
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchHomeTopItemsMapper : Function<CustomerRepository.Api.HomeTopItemsResponse, List<HomeTopEvent>> {
    override fun apply(response: CustomerRepository.Api.HomeTopItemsResponse): List<HomeTopEvent> {
        return response.data
    }
}
