package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.Items

internal object FetchItemsMapper : e_2<CustomerRepository.Api.ItemsResponse, Items> {

    /**
     * Returns the Items held in data directly, without any default or copy.
     */
    override fun apply(input: CustomerRepository.Api.ItemsResponse): Items =
        input.data
}
