package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import e6.e_2

/**
 * Returns the movie detail from the generic product detail response's data.
 */
object GetShopProductDetailMovieMapper :
    e_2<CustomerRepository.Api.ShopProductDetailResponse, ShopProduct.Movie> {
    override fun apply(it: CustomerRepository.Api.ShopProductDetailResponse): ShopProduct.Movie =
        it.data
}
