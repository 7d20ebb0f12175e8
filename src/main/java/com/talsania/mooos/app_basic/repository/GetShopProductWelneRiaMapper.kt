package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import e6.e_2

/**
 * Returns the sound detail carried in the response data, with no transformation.
 */
object GetShopProductWelneRiaMapper :
    e_2<CustomerRepository.Api.ShopProductWelneRiaResponse, ShopProduct.Sound> {
    override fun apply(it: CustomerRepository.Api.ShopProductWelneRiaResponse): ShopProduct.Sound =
        it.data
}
