package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.MoviesData

internal object GetShopMoviesMapper : e_2<CustomerRepository.Api.ShopMovieResponse, MoviesData> {

    /**
     * Returns the MoviesData held in data directly, keeping its structure as received.
     */
    override fun apply(input: CustomerRepository.Api.ShopMovieResponse): MoviesData =
        input.data
}
