/*
 * Holds the optional movie passed through navigation and rebuilds it from a Bundle.
 */
package app.subscription.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

/**
 * Arguments holder for showing movie detail.
 */
data class MovieDetailFragmentArgs(val movieItem: ShopProduct.Movie?) : NavArgs {

  /**
   * Parse arguments from Bundle
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MovieDetailFragmentArgs {
      // Uses the app's class loader so the bundle can unmarshal ShopProduct.Movie.
      bundle.classLoader = MovieDetailFragmentArgs::class.java.classLoader
      val movieItem: ShopProduct.Movie? = if (bundle.containsKey("movieItem")) {
        // The check looks only at the class, so it gives the same result on every call. If Movie
        // were neither Parcelable nor Serializable, a present key would throw instead of returning
        // null.
        if (Parcelable::class.java.isAssignableFrom(ShopProduct.Movie::class.java) ||
          Serializable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)
        ) {
          bundle.get("movieItem") as ShopProduct.Movie?
        } else {
          throw UnsupportedOperationException(
            ShopProduct.Movie::class.java.name + " must implement Parcelable or " +
              "Serializable or must be an Enum."
          )
        }
      } else {
        // A missing key gives null rather than an error.
        null
      }
      return MovieDetailFragmentArgs(movieItem)
    }
  }
}
