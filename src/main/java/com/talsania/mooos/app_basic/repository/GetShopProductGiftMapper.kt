package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.ShopProduct
import e6.e_2

/**
 * Same mapping as GetShopGiftsMapper: the gift list is returned as received.
 */
object GetShopProductGiftMapper :
    e_2<CustomerRepository.Api.ShopGiftsResponse, ProductList<ShopProduct.Gift>> {
    override fun apply(it: CustomerRepository.Api.ShopGiftsResponse): ProductList<ShopProduct.Gift> =
        it.data
}
