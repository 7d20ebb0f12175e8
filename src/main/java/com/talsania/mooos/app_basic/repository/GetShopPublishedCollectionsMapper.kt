/*
 * Unwraps a published collections response into its list of digital shop collections, for use as a
 * stateless RxJava map function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.DigitalShopCollection
import io.reactivex.rxjava3.functions.Function

object GetShopPublishedCollectionsMapper :
    Function<CustomerRepository.Api.ShopPublishedCollectionsResponse, List<DigitalShopCollection>> {
    override fun apply(it: CustomerRepository.Api.ShopPublishedCollectionsResponse): List<DigitalShopCollection> =
        it.data
}
