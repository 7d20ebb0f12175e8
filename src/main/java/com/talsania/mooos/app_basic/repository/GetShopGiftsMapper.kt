/*
 * Unwraps the shop gifts response for use as an RxJava mapping function, returning its data
 * payload as a ProductList of ShopProduct.Gift entries.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetShopGiftsMapper : Function<CustomerRepository.Api.ShopGiftsResponse, ProductList<ShopProduct.Gift>> {

    override fun apply(input: CustomerRepository.Api.ShopGiftsResponse): ProductList<ShopProduct.Gift> =
        input.data
}
