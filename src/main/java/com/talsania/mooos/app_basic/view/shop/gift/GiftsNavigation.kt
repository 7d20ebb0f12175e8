/*
 * Builds the navigation directions that leave the gifts screen: one carries a possibly null gift
 * to the detail destination, and the other is a bare action to the gift list. Callers must go
 * through the companion factories because the detail action class is private.
 */
package com.talsania.mooos.app_basic.view.shop.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ResourceIds
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

abstract class GiftsNavigation {

    private class GiftDetailAction(private val giftItem: ShopProduct.Gift?) : NavDirections {
        override val actionId: Int = ResourceIds.actionGiftsToGiftDetail

        /**
         * A new Bundle is built on each read. The gift goes under the key "giftItem" as a
         * Parcelable if the gift type implements Parcelable, otherwise as a Serializable. If the
         * type implements neither, the bundle stays empty.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(ShopProduct.Gift::class.java) ->
                        putParcelable("giftItem", giftItem as Parcelable?)

                    Serializable::class.java.isAssignableFrom(ShopProduct.Gift::class.java) ->
                        putSerializable("giftItem", giftItem as Serializable?)
                }
            }

        /**
         * Two actions are equal exactly when their gifts are equal, and two null gifts count as
         * equal; hashCode uses the same field, so the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GiftDetailAction) return false

            if (giftItem != other.giftItem) return false

            return true
        }

        override fun hashCode(): Int {
            return giftItem?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionGiftsToGiftDetail(giftItem=$giftItem)"
        }
    }

    companion object {
        fun toGiftDetail(gift: ShopProduct.Gift?): NavDirections = GiftDetailAction(gift)

        fun toGiftList(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionGiftsToGiftList)
    }
}
