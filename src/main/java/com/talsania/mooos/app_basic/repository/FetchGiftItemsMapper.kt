package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.GiftItem

internal object FetchGiftItemsMapper : e_2<CustomerRepository.Api.GiftItemsResponse, List<GiftItem>> {

    /**
     * Returns the gift item list from data directly, with no copy made.
     */
    override fun apply(input: CustomerRepository.Api.GiftItemsResponse): List<GiftItem> =
        input.data
}
