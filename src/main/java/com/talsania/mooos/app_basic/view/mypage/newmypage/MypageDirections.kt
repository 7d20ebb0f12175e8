/*
 * Builds the navigation directions for three screen changes in the my-page area. The constructor
 * is private, so callers get these objects only through the companion factory functions. Each
 * action keeps its arguments in fields and builds a new Bundle every time `arguments` is read.
 * `equals` and `hashCode` compare argument values, so two directions with the same destination and
 * arguments count as equal.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.ItemInfo
import java.io.Serializable
import res.R

abstract class MypageDirections private constructor() {
  /**
   * Carries a single Int, which reaches the destination under the "id" key.
   */
  private class BenefitsDetailAction(private val id: Int) : NavDirections {
    override val actionId: Int = R.id.actionCollectionBenefitsToBenefitsDetail

    /**
     * @return A [Bundle] with the following keys:
     *    - "id": [Int]
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is BenefitsDetailAction) return false
      if (id != other.id) return false
      return true
    }

    /**
     * Uses the id itself as the hash, which matches `equals` because that compares only `id`.
     */
    override fun hashCode(): Int = id

    override fun toString(): String =
        "ActionCollectionBenefitsToBenefitsDetail(id=${this.id})"
  }

  private class WallpaperDetailAction(
    private val wallpaperId: String?,
    private val itemInfo: ItemInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.actionCollectionWallpaperToWallpaperDetail

    /**
     * @return A [Bundle] with the following keys:
     *    - "wallpaperId": [String] or null
     *    - "itemInfo": [ItemInfo] or null
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null wallpaperId still creates the "wallpaperId" key, with a null value.
        result.putString("wallpaperId", this.wallpaperId)
        // A runtime check picks `putParcelable` or `putSerializable` based on which interface
        // ItemInfo implements. If it implements neither, "itemInfo" is left out of the bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(ItemInfo::class.java)) {
          result.putParcelable("itemInfo", this.itemInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ItemInfo::class.java)) {
          result.putSerializable("itemInfo", this.itemInfo as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is WallpaperDetailAction) return false
      if (wallpaperId != other.wallpaperId) return false
      if (itemInfo != other.itemInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = wallpaperId?.hashCode() ?: 0
      // Combines the fields with the usual 31 multiplier, counting a null field as 0. For example,
      // when both fields are null the hash is 31*0+0 = 0.
      result = 31 * result + (itemInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionCollectionWallpaperToWallpaperDetail(wallpaperId=${this.wallpaperId}, " +
            "itemInfo=${this.itemInfo})"
  }

  private class NewMypageEditAction(
    private val customerSelf: CustomerSelf?
  ) : NavDirections {
    override val actionId: Int = R.id.actionMypageToNewMypageEdit

    /**
     * @return A [Bundle] with the following keys:
     *    - "customerSelf": [CustomerSelf] or null
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same interface check as the wallpaper action. A CustomerSelf that is neither
        // Parcelable nor Serializable leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          result.putParcelable("customerSelf", this.customerSelf as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          result.putSerializable("customerSelf", this.customerSelf as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is NewMypageEditAction) return false
      if (customerSelf != other.customerSelf) return false
      return true
    }

    override fun hashCode(): Int = customerSelf?.hashCode() ?: 0

    override fun toString(): String =
        "ActionMypageToNewMypageEdit(customerSelf=${this.customerSelf})"
  }

  companion object {
    fun benefitsDetailAction(id: Int): NavDirections = BenefitsDetailAction(id)

    /**
     * Both arguments default to null, so a caller can pass either one or neither.
     */
    fun wallpaperDetailAction(wallpaperId: String? = null, itemInfo: ItemInfo? = null):
        NavDirections = WallpaperDetailAction(wallpaperId, itemInfo)

    /**
     * customerSelf has no default, so callers must pass it explicitly even when it is null.
     */
    fun newMypageEditAction(customerSelf: CustomerSelf?): NavDirections =
        NewMypageEditAction(customerSelf)
  }
}
