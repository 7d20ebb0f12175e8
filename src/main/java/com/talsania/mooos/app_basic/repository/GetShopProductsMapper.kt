/*
 * Unwraps a shop products response into the single ShopProduct held in its data field.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import io.reactivex.rxjava3.functions.Function

object GetShopProductsMapper :
    Function<CustomerRepository.Api.ShopProductsResponse, ShopProduct> {
    override fun apply(it: CustomerRepository.Api.ShopProductsResponse): ShopProduct =
        it.data
}
