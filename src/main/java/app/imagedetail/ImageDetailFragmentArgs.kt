/*
 * Holds the optional image navigation argument and rebuilds it from a Bundle, with the image left
 * null when the "imageItem" key is absent.
 */
package app.imagedetail

import android.os.Bundle
import android.os.Parcelable
import com.talsania.mooos.app_basic.entity.ShopProduct
import androidx.navigation.NavArgs
import java.io.Serializable

data class ImageDetailFragmentArgs(
    val imageItem: ShopProduct.Image?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageDetailFragmentArgs {
            // The class loader is set so Parcelable values of app classes can be unmarshalled from
            // the bundle.
            bundle.setClassLoader(ImageDetailFragmentArgs::class.java.classLoader)
            val __imageItem : ShopProduct.Image?
            if (bundle.containsKey("imageItem")) {
                // Checked at runtime: if Image were neither Parcelable nor Serializable, a present
                // key throws instead of returning.
                if (Parcelable::class.java.isAssignableFrom(ShopProduct.Image::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
                    // A key stored with a null value also yields null; a value of another type
                    // throws ClassCastException.
                    __imageItem = bundle.get("imageItem") as ShopProduct.Image?
                } else {
                    throw UnsupportedOperationException(ShopProduct.Image::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __imageItem = null
            }
            return ImageDetailFragmentArgs(__imageItem)
        }
    }
}
