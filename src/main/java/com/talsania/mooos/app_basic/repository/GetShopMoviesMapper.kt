/*
 * Unwraps the shop movie response for use as an RxJava mapping function, returning its data
 * payload as MoviesData.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.MoviesData

internal object GetShopMoviesMapper : Function<CustomerRepository.Api.ShopMovieResponse, MoviesData> {

    override fun apply(input: CustomerRepository.Api.ShopMovieResponse): MoviesData =
        input.data
}
