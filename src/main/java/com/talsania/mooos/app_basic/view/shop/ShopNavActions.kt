/*
 * Builds the navigation directions that leave the shop screen: five tab moves that carry no
 * arguments, and four detail moves that each carry one shop product. Callers reach everything
 * through the companion's factory functions. The detail direction classes are private, so callers
 * only ever see them as NavDirections. Each detail class packs its product into a Bundle under a
 * fixed key whenever the navigation library reads its arguments. It compares by that product, so
 * two requests for the same product count as the same direction.
 */
package com.talsania.mooos.app_basic.view.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ShopProduct
import res.Ids
import java.io.Serializable

/**
 * The class is abstract and has no members of its own, so it is never instantiated; it only scopes
 * the companion factories and the private direction classes.
 */
abstract class ShopNavActions {
    companion object {
        /**
         * Tab moves use ActionOnlyNavDirections, whose argument bundle is empty, so the action id
         * alone decides where navigation goes.
         */
        fun itemsTab(): NavDirections =
            ActionOnlyNavDirections(Ids.action_shop_to_items_tab)

        fun giftsTab(): NavDirections =
            ActionOnlyNavDirections(Ids.action_shop_to_gifts_tab)

        fun moviesTab(): NavDirections =
            ActionOnlyNavDirections(Ids.action_shop_to_movies_tab)

        fun soundsTab(): NavDirections =
            ActionOnlyNavDirections(Ids.action_shop_to_sounds_tab)

        fun imagesTab(): NavDirections =
            ActionOnlyNavDirections(Ids.action_shop_to_images_tab)

        /**
         * Detail factories accept null and pass it on. A null product is still written to the
         * bundle as a null value under its key rather than leaving the key out.
         */
        fun forGiftDetail(giftItem: ShopProduct.Gift?): NavDirections =
            GiftDetailAction(giftItem)

        fun forMovieDetail(movieItem: ShopProduct.Movie?): NavDirections =
            MovieDetailAction(movieItem)

        /**
         * Builds a WelneRiaAction, which navigates with the sound detail action id and stores the
         * sound under "soundItem".
         */
        fun forWelneRia(soundItem: ShopProduct.Sound?): NavDirections =
            WelneRiaAction(soundItem)

        fun forImageDetail(imageItem: ShopProduct.Image?): NavDirections =
            ImageDetailAction(imageItem)
    }

    private class GiftDetailAction(private val gift: ShopProduct.Gift?) : NavDirections {
        override val actionId: Int = Ids.action_shop_to_gift_detail

        /**
         * The bundle is built fresh on every read. The declared product class, not the runtime
         * object, picks the path: if ShopProduct.Gift implements Parcelable the item goes in with
         * putParcelable, else if it implements Serializable it goes in with putSerializable, and
         * if it implements neither the bundle comes back empty. A destination reading this
         * argument needs the same key, giftItem.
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

        /**
         * Two directions are equal when they hold equal gifts, and two nulls count as equal.
         * hashCode uses the gift's hash, or 0 for null, so it agrees with equals.
         */
        override fun equals(other: Any?): Boolean = this === other || (other is GiftDetailAction
                && gift == other.gift)

        override fun hashCode(): Int = gift?.hashCode() ?: 0

        override fun toString(): String = "ActionShopToGiftDetail(giftItem=$gift)"
    }

    private class MovieDetailAction(private val movie: ShopProduct.Movie?) : NavDirections {
        override val actionId: Int = Ids.action_shop_to_movie_detail

        /**
         * Same packing rule as the gift direction, keyed "movieItem" and decided by
         * ShopProduct.Movie's declared class.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)) {
                result.putParcelable("movieItem", movie as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)) {
                result.putSerializable("movieItem", movie as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean = this === other || (other is MovieDetailAction
                && movie == other.movie)

        override fun hashCode(): Int = movie?.hashCode() ?: 0

        override fun toString(): String = "ActionShopToMovieDetail(movieItem=$movie)"
    }

    private class WelneRiaAction(private val sound: ShopProduct.Sound?) : NavDirections {
        override val actionId: Int = Ids.action_shop_to_sound_detail

        /**
         * Same packing rule, keyed "soundItem" and decided by ShopProduct.Sound's declared class.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShopProduct.Sound::class.java)) {
                result.putParcelable("soundItem", sound as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShopProduct.Sound::class.java)) {
                result.putSerializable("soundItem", sound as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean = this === other || (other is WelneRiaAction
                && sound == other.sound)

        override fun hashCode(): Int = sound?.hashCode() ?: 0

        override fun toString(): String = "ActionShopToWelneRia(soundItem=$sound)"
    }

    private class ImageDetailAction(private val image: ShopProduct.Image?) : NavDirections {
        override val actionId: Int = Ids.action_shop_to_image_detail

        /**
         * Same packing rule, keyed "imageItem" and decided by ShopProduct.Image's declared class.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
                result.putParcelable("imageItem", image as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
                result.putSerializable("imageItem", image as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean = this === other || (other is ImageDetailAction
                && image == other.image)

        override fun hashCode(): Int = image?.hashCode() ?: 0

        override fun toString(): String = "ActionShopToImageDetail(imageItem=$image)"
    }
}
