/*
 * Unwraps the shop gift detail response for use as an RxJava mapping function, returning its data
 * payload as a ShopProduct.Gift.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetShopGiftProductDetailMapper : Function<CustomerRepository.Api.ShopGiftProductDetailResponse, ShopProduct.Gift> {

    override fun apply(input: CustomerRepository.Api.ShopGiftProductDetailResponse): ShopProduct.Gift =
        input.data
}
