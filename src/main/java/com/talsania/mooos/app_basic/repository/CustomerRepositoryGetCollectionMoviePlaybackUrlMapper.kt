/*
 * Unwraps a CollectionMoviePlaybackResponse into the nested ShopProduct.Movie.PlaybackUrl it
 * carries by returning its data field directly, with nothing checked or rebuilt.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryGetCollectionMoviePlaybackUrlMapper : Function<CustomerRepository.Api.CollectionMoviePlaybackResponse, ShopProduct.Movie.PlaybackUrl> {
    override fun apply(response: CustomerRepository.Api.CollectionMoviePlaybackResponse): ShopProduct.Movie.PlaybackUrl {
        return response.data
    }
}
