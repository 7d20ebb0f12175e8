package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import e6.e_2

/**
 * Returns the recent movie list as received; an empty list passes through.
 */
object GetShopProductRecentMovieMapper :
    e_2<CustomerRepository.Api.RecentMovieResponse, List<ShopProduct.Movie>> {
    override fun apply(it: CustomerRepository.Api.RecentMovieResponse): List<ShopProduct.Movie> =
        it.data
}
