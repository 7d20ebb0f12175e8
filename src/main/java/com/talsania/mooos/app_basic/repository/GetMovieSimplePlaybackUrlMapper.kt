package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetMovieSimplePlaybackUrlMapper : e_2<CustomerRepository.Api.MovieSimplePlaybackResponse, ShopProduct.Movie.PlaybackUrl> {

    /**
     * Same input and output types and body as GetMoviePlaybackUrlMapper.
     */
    override fun apply(input: CustomerRepository.Api.MovieSimplePlaybackResponse): ShopProduct.Movie.PlaybackUrl =
        input.data
}
