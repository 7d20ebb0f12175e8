package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Items
import e6.e_2

internal object CustomerRepositoryFetchItemsMapper : e_2<CustomerRepository.Api.ItemsResponse, Items> {
    /**
     * Returns the Items held in data unchanged; no mapping of entries.
     */
    override fun apply(response: CustomerRepository.Api.ItemsResponse): Items {
        return response.data
    }
}
