/*
 * Holds the directions that leave the gift list screen: one to a gift's detail carrying the chosen
 * gift, and one argument-free move to the info screen. Its private detail class packs the gift the
 * same way as the shop-level one, but uses the gift list's own action id. Because each class's
 * equals checks only its own type, its directions never compare equal to the shop-level ones.
 */
package com.talsania.mooos.app_basic.view.shop.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ShopProduct
import res.Ids
import java.io.Serializable

abstract class GiftNavActions {
    companion object {
        fun forGiftDetail(giftItem: ShopProduct.Gift?): NavDirections =
            GiftDetailAction(giftItem)
        fun infoAction(): NavDirections =
            ActionOnlyNavDirections(Ids.action_gifts_to_info)
    }

    private class GiftDetailAction(private val gift: ShopProduct.Gift?) : NavDirections {
        override val actionId: Int = Ids.action_gifts_to_gift_detail

        /**
         * The bundle is rebuilt on each read. Parcelable is tried first, then Serializable, and if
         * Gift is neither, no giftItem key is written.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShopProduct.Gift::class.java)) {
                result.putParcelable("giftItem", gift as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShopProduct.Gift::class.java)) {
                result.putSerializable("giftItem", gift as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean = this === other || (other is GiftDetailAction
                && gift == other.gift)

        override fun hashCode(): Int = gift?.hashCode() ?: 0

        override fun toString(): String = "ActionGiftsToGiftDetail(giftItem=$gift)"
    }
}
