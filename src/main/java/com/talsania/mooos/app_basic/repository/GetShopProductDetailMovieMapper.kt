/*
 * Unwraps a shop product detail response into its movie payload, for use as a stateless RxJava map
 * function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import io.reactivex.rxjava3.functions.Function

object GetShopProductDetailMovieMapper :
    Function<CustomerRepository.Api.ShopProductDetailResponse, ShopProduct.Movie> {
    override fun apply(it: CustomerRepository.Api.ShopProductDetailResponse): ShopProduct.Movie =
        it.data
}
