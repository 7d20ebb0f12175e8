/*
 * Rebuilds the navigation arguments for the image detail screen from a Bundle, and yields a null
 * image when the key is absent.
 */
package app.shop.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

data class ImageDetailFragmentArgs(
    val imageItem: ShopProduct.Image?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageDetailFragmentArgs {
            // Set before reading so that a parcelled image can be unmarshalled with a class loader
            // that knows its class.
            bundle.classLoader = ImageDetailFragmentArgs::class.java.classLoader
            val imageItem: ShopProduct.Image? = bundle.run {
                when {
                    !containsKey("imageItem") -> null

                    // Checks at runtime that the image type can be stored in a Bundle at all; if
                    // it can, the stored value is cast, and a value of any other type fails the
                    // cast.
                    Parcelable::class.java.isAssignableFrom(ShopProduct.Image::class.java)
                            || Serializable::class.java.isAssignableFrom(ShopProduct.Image::class.java) ->
                        get("imageItem") as ShopProduct.Image?

                    else ->
                        throw UnsupportedOperationException(
                            "${ShopProduct.Image::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
            return ImageDetailFragmentArgs(
                imageItem = imageItem
            )
        }
    }
}
