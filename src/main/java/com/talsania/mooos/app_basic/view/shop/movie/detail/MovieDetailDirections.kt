/*
 * Builds the argument-free navigation action to the movie detail destination and exposes it
 * through a companion factory.
 */
package com.talsania.mooos.app_basic.view.shop.movie.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R

abstract class MovieDetailDirections {
    companion object {
        fun getMovieDetailAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_movie_detail)
    }
}
