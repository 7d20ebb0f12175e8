/*
 * Builds the navigation directions that leave the movie list screen. One action carries the
 * selected movie in a Bundle under the key "movieItem", and the other two carry no arguments.
 */
package com.talsania.mooos.app_basic.view.shop.movie

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ShopProduct.Movie
import app.ids.ResourceIds
import java.io.Serializable

abstract class MovieFragmentDirections private constructor() {
  private data class ActionMovieToMovieDetail(
    val movieItem: Movie?
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_movie_to_movie_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The checks are made on the Movie class, not on the value, so a null movieItem is still
        // put under the key. If Movie is neither Parcelable nor Serializable, the Bundle stays
        // empty.
        if (Parcelable::class.java.isAssignableFrom(Movie::class.java)) {
          result.putParcelable("movieItem", this.movieItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Movie::class.java)) {
          result.putSerializable("movieItem", this.movieItem as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionMovieToMovieDetail(movieItem: Movie?): NavDirections = ActionMovieToMovieDetail(movieItem)

    fun actionToMovieList(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_to_movie_list)

    fun actionToMovieInfo(): NavDirections = ActionOnlyNavDirections(com.talsania.mooos.R.id.shopInfoFragment)
  }
}
