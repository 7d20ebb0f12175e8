package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import e6.e_2

/**
 * Returns the single ShopProduct held in the products response's data field.
 */
object GetShopProductsMapper :
    e_2<CustomerRepository.Api.ShopProductsResponse, ShopProduct> {
    override fun apply(it: CustomerRepository.Api.ShopProductsResponse): ShopProduct =
        it.data
}
