/*
 * Rebuilds the gift detail navigation argument from a Bundle: a missing giftItem key gives null, a
 * present one is read back as ShopProduct.Gift, and a gift type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

data class GiftDetailFragmentArgs(val giftItem: ShopProduct.Gift?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftDetailFragmentArgs {
            // The Bundle needs this class loader to unpack the gift's class when it reads the
            // value.
            bundle.classLoader = GiftDetailFragmentArgs::class.java.classLoader
            val gift = when {
                bundle.containsKey("giftItem") -> {
                    if (Parcelable::class.java.isAssignableFrom(ShopProduct.Gift::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShopProduct.Gift::class.java)
                    ) {
                        bundle.get("giftItem") as ShopProduct.Gift?
                    } else throw UnsupportedOperationException(ShopProduct.Gift::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                else -> null
            }
            return GiftDetailFragmentArgs(gift)
        }
    }
}
