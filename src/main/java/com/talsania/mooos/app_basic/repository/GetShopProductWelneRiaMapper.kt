/*
 * Unwraps a ShopProductWelneRiaResponse into the sound product it carries, for use as a stateless
 * RxJava map function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import io.reactivex.rxjava3.functions.Function

object GetShopProductWelneRiaMapper :
    Function<CustomerRepository.Api.ShopProductWelneRiaResponse, ShopProduct.Sound> {
    override fun apply(it: CustomerRepository.Api.ShopProductWelneRiaResponse): ShopProduct.Sound =
        it.data
}
