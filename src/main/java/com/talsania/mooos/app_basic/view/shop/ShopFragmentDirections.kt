/*
 * Builds the navigation requests that leave the shop screen, each a NavDirections pairing an
 * action id from R.id with a Bundle of arguments. Callers go through the companion factory
 * functions, which hand back private classes that keep the raw argument values and build a new
 * Bundle each time `arguments` is read. Destinations that need no arguments get an
 * ActionOnlyNavDirections instead. Equality and hashing are value-based over the stored arguments,
 * so two requests for the same action with equal values compare equal.
 */
package com.talsania.mooos.app_basic.view.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.R
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

/**
 * Holds no state of its own; the companion functions are the entry point for building every
 * request.
 */
abstract class ShopFragmentDirections {
  /**
   * Carries a nullable gift to the gift detail destination under the key "giftItem".
   */
  private class ActionShopToGiftDetail(
    private val gift: ShopProduct.Gift?
  ) : NavDirections {
    override val actionId: Int = R.id.action_shop_to_gift_detail

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionShopToGiftDetail) return false
      if (gift != other.gift) return false
      return true
    }

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the instance. If ShopProduct.Gift is Parcelable,
        // the gift goes in with putParcelable and returns early. Otherwise it goes in with
        // putSerializable if the class is Serializable. If it is neither, "giftItem" is left out
        // of the bundle.
        if (Parcelable::class.java.isAssignableFrom(ShopProduct.Gift::class.java)) {
          // The nullable cast lets a null gift through, so the key is still present with a null
          // value.
          result.putParcelable("giftItem", this.gift as Parcelable?)
          return result
        }
        if (Serializable::class.java.isAssignableFrom(ShopProduct.Gift::class.java)) {
          result.putSerializable("giftItem", this.gift as Serializable?)
        }
        return result
      }

    override fun hashCode(): Int {
      // A null gift hashes to 0, which is consistent with equals treating two null gifts as equal.
      return gift?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "ActionShopToGiftDetail(giftItem=$gift)"
    }
  }

  /**
   * Same shape as the gift request, but the image is stored under "imageItem" and the
   * Parcelable-then-Serializable choice is made on ShopProduct.Image.
   */
  private class ActionShopToImageDetail(
    private val image: ShopProduct.Image?
  ) : NavDirections {
    override val actionId: Int = R.id.action_shop_to_image_detail

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionShopToImageDetail) return false
      if (image != other.image) return false
      return true
    }

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
          result.putParcelable("imageItem", this.image as Parcelable?)
          return result
        }
        if (Serializable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
          result.putSerializable("imageItem", this.image as Serializable?)
        }
        return result
      }

    override fun hashCode(): Int {
      return image?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "ActionShopToImageDetail(imageItem=$image)"
    }
  }

  private class ActionShopToMovie(
    private val isArchiveLive: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_shop_to_movie

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionShopToMovie) return false
      if (isArchiveLive != other.isArchiveLive) return false
      return true
    }

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the receiver gets an explicit true or false. If the
        // caller passes nothing, the false comes from the factory default.
        result.putBoolean("isArchiveLive", this.isArchiveLive)
        return result
      }

    override fun hashCode(): Int {
      return isArchiveLive.hashCode()
    }

    override fun toString(): String {
      return "ActionShopToMovie(isArchiveLive=$isArchiveLive)"
    }
  }

  private class ActionShopToMovieDetail(
    private val notificationType: String?,
    private val sourceId: String?,
    private val targetId: String?,
    private val targetType: String?,
    private val sourceType: String?,
    private val movie: ShopProduct.Movie?
  ) : NavDirections {
    override val actionId: Int = R.id.action_shop_to_movie_detail

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionShopToMovieDetail) return false
      if (notificationType != other.notificationType) return false
      if (sourceId != other.sourceId) return false
      if (targetId != other.targetId) return false
      if (targetType != other.targetType) return false
      if (sourceType != other.sourceType) return false
      if (movie != other.movie) return false
      return true
    }

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each of the five strings is written even when null, so the receiver finds every key
        // present, possibly mapped to null, rather than absent.
        result.putString("notification_type", this.notificationType)
        result.putString("source_id", this.sourceId)
        result.putString("target_id", this.targetId)
        result.putString("target_type", this.targetType)
        result.putString("source_type", this.sourceType)
        // The movie follows the same class-based choice as the other items: Parcelable first with
        // early return, then Serializable, otherwise "movieItem" is omitted.
        if (Parcelable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)) {
          result.putParcelable("movieItem", this.movie as Parcelable?)
          return result
        }
        if (Serializable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)) {
          result.putSerializable("movieItem", this.movie as Serializable?)
        }
        return result
      }

    override fun hashCode(): Int {
      // Folds the six fields with the multiply-by-31 scheme, with each null contributing 0. For
      // example, if only notificationType is set with hash h, the result is h·31⁵, and all-null
      // gives 0. Int overflow simply wraps.
      var result = notificationType?.hashCode() ?: 0
      result = 31 * result + (sourceId?.hashCode() ?: 0)
      result = 31 * result + (targetId?.hashCode() ?: 0)
      result = 31 * result + (targetType?.hashCode() ?: 0)
      result = 31 * result + (sourceType?.hashCode() ?: 0)
      result = 31 * result + (movie?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ActionShopToMovieDetail(notificationType=$notificationType" +
          ", sourceId=$sourceId" +
          ", targetId=$targetId" +
          ", targetType=$targetType" +
          ", sourceType=$sourceType" +
          ", movieItem=$movie)"
    }
  }

  /**
   * Carries a nullable sound under "soundItem" with the action id action_shop_to_sound_detail.
   */
  private class ActionShopToWelneRia(
    private val sound: ShopProduct.Sound?
  ) : NavDirections {
    override val actionId: Int = R.id.action_shop_to_sound_detail

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionShopToWelneRia) return false
      if (sound != other.sound) return false
      return true
    }

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same storage choice as the other items, made here on ShopProduct.Sound.
        if (Parcelable::class.java.isAssignableFrom(ShopProduct.Sound::class.java)) {
          result.putParcelable("soundItem", this.sound as Parcelable?)
          return result
        }
        if (Serializable::class.java.isAssignableFrom(ShopProduct.Sound::class.java)) {
          result.putSerializable("soundItem", this.sound as Serializable?)
        }
        return result
      }

    override fun hashCode(): Int {
      return sound?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "ActionShopToWelneRia(soundItem=$sound)"
    }
  }

  /**
   * Carries a wallpaper id string plus an optional ItemInfo to the wallpaper detail destination.
   */
  private class ActionShopToWallpaperDetail(
    private val wallpaperId: String?,
    private val itemInfo: ItemInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.action_shop_to_wallpaper_detail

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionShopToWallpaperDetail) return false
      if (wallpaperId != other.wallpaperId) return false
      if (itemInfo != other.itemInfo) return false
      return true
    }

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is written before the type check, so it stays in the bundle whichever branch
        // handles itemInfo, including when itemInfo is skipped.
        result.putString("wallpaperId", this.wallpaperId)
        if (Parcelable::class.java.isAssignableFrom(ItemInfo::class.java)) {
          result.putParcelable("itemInfo", this.itemInfo as Parcelable?)
          return result
        }
        if (Serializable::class.java.isAssignableFrom(ItemInfo::class.java)) {
          result.putSerializable("itemInfo", this.itemInfo as Serializable?)
        }
        return result
      }

    override fun hashCode(): Int {
      // Two-field hash: with a null wallpaperId and an itemInfo hash of h, the result is 31·0 + h
      // = h.
      var result = wallpaperId?.hashCode() ?: 0
      result = 31 * result + (itemInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ActionShopToWallpaperDetail(wallpaperId=$wallpaperId" +
          ", itemInfo=$itemInfo)"
    }
  }

  companion object {
    fun actionShopToGiftDetail(gift: ShopProduct.Gift?): NavDirections =
        ActionShopToGiftDetail(gift)

    /**
     * Destinations without arguments get an ActionOnlyNavDirections, whose arguments bundle is
     * empty.
     */
    fun actionShopToGifts(): NavDirections = ActionOnlyNavDirections(R.id.action_shop_to_gifts)

    fun actionShopToImageDetail(image: ShopProduct.Image?): NavDirections =
        ActionShopToImageDetail(image)

    fun actionShopToImages(): NavDirections = ActionOnlyNavDirections(R.id.action_shop_to_images)

    /**
     * Omitting the argument yields a request whose bundle holds isArchiveLive = false.
     */
    fun actionShopToMovie(isArchiveLive: Boolean = false): NavDirections =
        ActionShopToMovie(isArchiveLive)

    /**
     * Every parameter defaults to null. A bare call therefore produces a bundle with the five
     * string keys mapped to null, plus "movieItem" handled by the class check.
     */
    fun actionShopToMovieDetail(
      notificationType: String? = null,
      sourceId: String? = null,
      targetId: String? = null,
      targetType: String? = null,
      sourceType: String? = null,
      movie: ShopProduct.Movie? = null
    ): NavDirections = ActionShopToMovieDetail(notificationType, sourceId, targetId, targetType,
        sourceType, movie)

    fun actionShopToMovieList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shop_to_movie_list)

    fun actionShopToMovies(): NavDirections = ActionOnlyNavDirections(R.id.action_shop_to_movies)

    /**
     * Passes R.id.shopInfoFragment as the action id of an argument-free request.
     */
    fun navigateShopInfo(): NavDirections = ActionOnlyNavDirections(R.id.shopInfoFragment)

    fun actionShopToWelneRia(sound: ShopProduct.Sound?): NavDirections = ActionShopToWelneRia(sound)

    fun actionShopToSounds(): NavDirections = ActionOnlyNavDirections(R.id.action_shop_to_sounds)

    /**
     * Both arguments default to null, so a bare call writes a null "wallpaperId" and a null
     * "itemInfo" if ItemInfo is Parcelable or Serializable.
     */
    fun actionShopToWallpaperDetail(wallpaperId: String? = null, itemInfo: ItemInfo? = null):
        NavDirections = ActionShopToWallpaperDetail(wallpaperId,
        itemInfo)
  }
}
