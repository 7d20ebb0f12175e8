/*
 * Unwraps a recent movie response into its list of movies, for use as a stateless RxJava map
 * function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import io.reactivex.rxjava3.functions.Function

object GetShopProductRecentMovieMapper :
    Function<CustomerRepository.Api.RecentMovieResponse, List<ShopProduct.Movie>> {
    override fun apply(it: CustomerRepository.Api.RecentMovieResponse): List<ShopProduct.Movie> =
        it.data
}
