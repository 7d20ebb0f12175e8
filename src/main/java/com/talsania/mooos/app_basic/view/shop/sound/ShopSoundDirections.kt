/*
 * Builds the navigation directions for the sound shop screen. One action carries an optional Sound
 * item to the sound detail destination, and actionBack is an argument-free action. The
 * item-carrying action builds a fresh Bundle on every read of arguments. Its equality and hash
 * depend only on the item, so two actions for equal items compare equal.
 */
package com.talsania.mooos.app_basic.view.shop.sound

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct.Sound
import java.io.Serializable

abstract class ShopSoundDirections {
    private class ActionShopToWelneRia(
        private val soundItem: Sound?
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a Sound that implements both interfaces goes in
                // as a Parcelable. If it implements neither, the Bundle stays empty.
                when {
                    Parcelable::class.java.isAssignableFrom(Sound::class.java) -> {
                        putParcelable("soundItem", soundItem)
                    }
                    Serializable::class.java.isAssignableFrom(Sound::class.java) -> {
                        putSerializable("soundItem", soundItem as Serializable?)
                    }
                }
            }
        override val actionId: Int = R.id.action_shop_to_sound_detail

        /**
         * A null item hashes to 0, which agrees with equals: two actions that both hold null are
         * equal.
         */
        override fun hashCode(): Int {
            return soundItem?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionShopToWelneRia) return false
            if (soundItem != other.soundItem) return false

            return true
        }

        override fun toString(): String {
            return "ActionShopToWelneRia(soundItem=$soundItem)"
        }

    }

    companion object {
        fun actionToWelneRia(item: Sound?): NavDirections =
            ActionShopToWelneRia(item)

        fun actionBack(): NavDirections = ActionOnlyNavDirections(R.id.action_shop_sounds_info)
    }
}
