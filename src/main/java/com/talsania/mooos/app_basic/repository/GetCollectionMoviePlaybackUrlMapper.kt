package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetCollectionMoviePlaybackUrlMapper : e_2<CustomerRepository.Api.CollectionMoviePlaybackResponse, ShopProduct.Movie.PlaybackUrl> {

    /**
     * Collection playback maps to the same PlaybackUrl type as single movie playback.
     */
    override fun apply(input: CustomerRepository.Api.CollectionMoviePlaybackResponse): ShopProduct.Movie.PlaybackUrl =
        input.data
}
