/*
 * Unwraps the shop image detail response for use as an RxJava mapping function, returning its data
 * payload as a ShopProduct.Image.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetShopImageProductDetailMapper : Function<CustomerRepository.Api.ShopImageProductDetailResponse, ShopProduct.Image> {

    override fun apply(input: CustomerRepository.Api.ShopImageProductDetailResponse): ShopProduct.Image =
        input.data
}
