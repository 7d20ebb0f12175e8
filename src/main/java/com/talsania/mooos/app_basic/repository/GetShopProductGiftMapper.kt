/*
 * Unwraps a shop gifts response into the gift product list it carries, so an RxJava stream can map
 * to it.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct
import io.reactivex.rxjava3.functions.Function

object GetShopProductGiftMapper :
    Function<CustomerRepository.Api.ShopGiftsResponse, ProductList<ShopProduct.Gift>> {
    override fun apply(it: CustomerRepository.Api.ShopGiftsResponse): ProductList<ShopProduct.Gift> =
        it.data
}
