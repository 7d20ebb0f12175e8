/*
 * Unwraps the shop images response for use as an RxJava mapping function, returning its data
 * payload as a ProductList of ShopProduct.Image entries.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetShopImagesMapper : Function<CustomerRepository.Api.ShopImagesResponse, ProductList<ShopProduct.Image>> {

    override fun apply(input: CustomerRepository.Api.ShopImagesResponse): ProductList<ShopProduct.Image> =
        input.data
}
