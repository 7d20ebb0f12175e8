/*
 * Rx mapping function that unwraps a shop products response to its data field, returned as a
 * single ShopProduct.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ShopProduct

private object ShopProductsMapper :
    Function<CustomerRepository.Api.ShopProductsResponse, ShopProduct> {
    override fun apply(it: CustomerRepository.Api.ShopProductsResponse) = it.data
}
