/*
 * Navigation arguments for a movie detail screen, rebuilt from a Bundle by fromBundle. Each of the
 * five string keys is read only when present and otherwise stays null. The movie object is read
 * under "movieItem". Because every field is nullable, a missing key never throws.
 */
package app.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

data class MovieDetailFragmentArgs(
  val notificationType: String?,
  val sourceId: String?,
  val targetId: String?,
  val targetType: String?,
  val sourceType: String?,
  val movieItem: ShopProduct.Movie?) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MovieDetailFragmentArgs {
      // Android needs this class loader to rebuild the Parcelable or Serializable movie with the
      // app's own classes.
      bundle.classLoader = MovieDetailFragmentArgs::class.java.classLoader
      var notificationType : String? = null
      // A key that is present but holds null also yields null.
      if (bundle.containsKey("notification_type")) {
        notificationType = bundle.getString("notification_type")
      }
      var sourceId : String? = null
      if (bundle.containsKey("source_id")) {
        sourceId = bundle.getString("source_id")
      }
      var targetId : String? = null
      if (bundle.containsKey("target_id")) {
        targetId = bundle.getString("target_id")
      }
      var targetType : String? = null
      if (bundle.containsKey("target_type")) {
        targetType = bundle.getString("target_type")
      }
      var sourceType : String? = null
      if (bundle.containsKey("source_type")) {
        sourceType = bundle.getString("source_type")
      }
      var movieItem : ShopProduct.Movie? = null
      if (bundle.containsKey("movieItem")) {
        // Checks the declared class, not the stored value, so it throws only when
        // ShopProduct.Movie implements neither interface, even if the key holds null.
        if (Parcelable::class.java.isAssignableFrom(ShopProduct.Movie::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          movieItem = bundle.get("movieItem") as ShopProduct.Movie?
        } else {
          throw UnsupportedOperationException("${ShopProduct.Movie::class.java.name} " +
                                                  "must implement Parcelable or Serializable or must " +
                                                  "be an Enum.")
        }
      }
      return MovieDetailFragmentArgs(notificationType, sourceId, targetId, targetType,
          sourceType, movieItem)
    }
  }
}
