/*
 * Rx mapping function that unwraps a shop gifts response to its data field, a ProductList of
 * ShopProduct.Gift, leaving the list's contents as received.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct

private object ShopProductGiftMapper :
    Function<CustomerRepository.Api.ShopGiftsResponse, ProductList<ShopProduct.Gift>> {
    override fun apply(it: CustomerRepository.Api.ShopGiftsResponse) = it.data
}
