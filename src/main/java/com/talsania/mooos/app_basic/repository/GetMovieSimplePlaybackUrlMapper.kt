/*
 * Unwraps the simple movie playback response for use as an RxJava mapping function, returning its
 * data payload as a ShopProduct.Movie.PlaybackUrl.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetMovieSimplePlaybackUrlMapper : Function<CustomerRepository.Api.MovieSimplePlaybackResponse, ShopProduct.Movie.PlaybackUrl> {

    override fun apply(input: CustomerRepository.Api.MovieSimplePlaybackResponse): ShopProduct.Movie.PlaybackUrl =
        input.data
}
