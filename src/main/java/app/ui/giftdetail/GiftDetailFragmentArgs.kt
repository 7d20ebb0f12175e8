/*
 * Reads the optional gift argument from a navigation Bundle under the key giftItem, and gives the
 * args equality and hashing by that gift alone.
 */
package app.ui.giftdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

class GiftDetailFragmentArgs(val gift: ShopProduct.Gift?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftDetailFragmentArgs {
            // Sets the class loader so the bundle can rebuild the gift class when its value is
            // read.
            bundle.classLoader = GiftDetailFragmentArgs::class.java.classLoader
            val __giftItem : ShopProduct.Gift?
            if (bundle.containsKey("giftItem")) {
                // Only Parcelable or Serializable gift types are read; any other type throws even
                // when the key is present.
                if (Parcelable::class.java.isAssignableFrom(ShopProduct.Gift::class.java) 
                        || Serializable::class.java.isAssignableFrom(ShopProduct.Gift::class.java)) {
                    __giftItem = bundle.get("giftItem") as ShopProduct.Gift?
                } else {
                    throw UnsupportedOperationException(ShopProduct .Gift::class.java.name + 
                            " must implement Parcelable or Serializable or must" + 
                            " be an Enum.")
                }
            } else {
                // A missing key yields a null gift, not an error.
                __giftItem  = null
            }
            return GiftDetailFragmentArgs(__giftItem)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftDetailFragmentArgs) return false
        if (gift != other.gift) return false

        return true
    }

    override fun hashCode(): Int {
        // A null gift hashes to 0, matching equals, where two null gifts are equal.
        return gift?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GiftDetailFragmentArgs(giftItem=$gift)"
    }
}
