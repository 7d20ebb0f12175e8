package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.DigitalShopCollection
import e6.e_2

/**
 * Returns published collections in the order the response lists them, unfiltered.
 */
object GetShopPublishedCollectionsMapper :
    e_2<CustomerRepository.Api.ShopPublishedCollectionsResponse, List<DigitalShopCollection>> {
    override fun apply(it: CustomerRepository.Api.ShopPublishedCollectionsResponse): List<DigitalShopCollection> =
        it.data
}
