/*
 * Builds navigation directions out of the sound shop screen. One action carries an optional Sound
 * under the key "soundItem" to the WelneRia destination, and the other returns to the shop list
 * with no arguments. Callers get plain NavDirections from the companion functions and never see
 * the private action class.
 */
package com.talsania.mooos.app_basic.view.shop.sound

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct.Sound
import java.io.Serializable

sealed class ShopSoundsDirections {
    companion object {
        fun toWelneRia(soundItem: Sound?): NavDirections = ActionToWelneRia(soundItem)

        fun toPreviousScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_shopSoundsFragment_to_shopListFragment)
    }

    private class ActionToWelneRia(
        private val soundItem: Sound?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_shopSoundsFragment_to_welneRiaFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen by Sound's type at runtime: Parcelable first, then
                // Serializable, and if it is neither, the bundle stays empty. A null soundItem is
                // stored as null.
                if (Parcelable::class.java.isAssignableFrom(Sound::class.java)) {
                    result.putParcelable("soundItem", soundItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Sound::class.java)) {
                    result.putSerializable("soundItem", soundItem as Serializable?)
                }
                return result
            }

        /**
         * The actionId is fixed, so only soundItem decides equality, and hashCode follows the same
         * rule, with null giving 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToWelneRia) return false
            if (soundItem != other.soundItem) return false

            return true
        }

        override fun hashCode(): Int {
            return soundItem?.hashCode() ?: 0
        }

        override fun toString() = "ActionShopToWelneRia(soundItem=$soundItem)"
    }
}
