package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetMoviePlaybackUrlMapper : e_2<CustomerRepository.Api.MovieSimplePlaybackResponse, ShopProduct.Movie.PlaybackUrl> {

    /**
     * Same input and output types and body as GetMovieSimplePlaybackUrlMapper.
     */
    override fun apply(input: CustomerRepository.Api.MovieSimplePlaybackResponse): ShopProduct.Movie.PlaybackUrl =
        input.data
}
