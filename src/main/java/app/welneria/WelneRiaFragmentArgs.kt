/*
 * Holds a fragment's navigation arguments and rebuilds them from a Bundle, reading an optional
 * ShopProduct.Sound stored under the key "soundItem". A missing key yields null instead of an
 * error.
 */
package app.welneria

import android.os.Bundle
import android.os.Parcelable
import com.talsania.mooos.app_basic.entity.ShopProduct
import androidx.navigation.NavArgs
import java.io.Serializable

data class WelneRiaFragmentArgs(
    val soundItem: ShopProduct.Sound?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelneRiaFragmentArgs {
            // Setting the class loader first lets the bundle unparcel ShopProduct.Sound, an app
            // class the default loader may not resolve.
            bundle.classLoader = WelneRiaFragmentArgs::class.java.classLoader
            val __soundItem : ShopProduct.Sound?
            if (bundle.containsKey("soundItem")) {
                // The check is on the class, not the stored value, so it throws for an unsupported
                // Sound type even if the key holds null.
                if (Parcelable::class.java.isAssignableFrom(ShopProduct.Sound::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShopProduct.Sound::class.java)) {
                    // The nullable cast lets an explicit null under the key come through as null.
                    __soundItem = bundle.get("soundItem") as ShopProduct.Sound?
                } else {
                    throw UnsupportedOperationException(ShopProduct.Sound::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __soundItem = null
            }
            return WelneRiaFragmentArgs(__soundItem)
        }
    }
}
