/*
 * Rx mapping function that unwraps a shop product detail response to its data field, typed as the
 * ShopProduct.Movie variant.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ShopProduct

private object ShopProductDetailMovieMapper :
    Function<CustomerRepository.Api.ShopProductDetailResponse, ShopProduct.Movie> {
    override fun apply(it: CustomerRepository.Api.ShopProductDetailResponse) = it.data
}
