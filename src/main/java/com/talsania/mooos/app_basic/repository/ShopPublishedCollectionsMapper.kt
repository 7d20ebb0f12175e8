/*
 * Rx mapping function that unwraps a published collections response to its data field, a list of
 * DigitalShopCollection, in the order received.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.DigitalShopCollection

private object ShopPublishedCollectionsMapper :
    Function<CustomerRepository.Api.ShopPublishedCollectionsResponse, List<DigitalShopCollection>> {
    override fun apply(it: CustomerRepository.Api.ShopPublishedCollectionsResponse) = it.data
}
