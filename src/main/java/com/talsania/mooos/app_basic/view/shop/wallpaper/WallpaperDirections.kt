/*
 * Builds navigation actions for the wallpaper shop screen: a plain back action, and one that opens
 * wallpaper detail with an optional id and item info packed into a Bundle. The outer class cannot
 * be instantiated, so callers use the companion factories. The private action class compares by
 * its two arguments.
 */
package com.talsania.mooos.app_basic.view.shop.wallpaper

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ItemInfo
import resources.R
import java.io.Serializable

abstract class WallpaperDirections private constructor() {
    companion object {
        fun actionBack(): NavDirections = ActionOnlyNavDirections(R.id.action_back)

        /**
         * Both arguments default to null, and a null id is still written to the bundle under
         * wallpaperId.
         */
        fun actionToWallpaperDetail(
            wallpaperId: String? = null,
            itemInfo: ItemInfo? = null
        ): NavDirections = ActionShopWallpaperToWallpaperDetail(wallpaperId, itemInfo)
    }

    private class ActionShopWallpaperToWallpaperDetail(
        private val wallpaperId: String?,
        private val itemInfo: ItemInfo?
    ) : NavDirections {
        override val actionId: Int = R.id.action_shopWallpaper_to_wallpaper_detail

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                result.putString("wallpaperId", this.wallpaperId)
                // The branch depends on ItemInfo's declared class, not on the value, so a null
                // itemInfo is still stored under itemInfo; if ItemInfo is neither Parcelable nor
                // Serializable, no itemInfo key is written.
                if (Parcelable::class.java.isAssignableFrom(ItemInfo::class.java)) {
                    result.putParcelable("itemInfo", this.itemInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ItemInfo::class.java)) {
                    result.putSerializable("itemInfo", this.itemInfo as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionShopWallpaperToWallpaperDetail

            if (this.wallpaperId != other.wallpaperId) return false
            if (this.itemInfo != other.itemInfo) return false

            return true
        }

        override fun hashCode(): Int {
            // Both fields feed hashCode as they feed equals, so equal actions hash alike; with
            // both fields null, the hash is 0.
            var result = this.wallpaperId?.hashCode() ?: 0
            result = 31 * result + (this.itemInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionShopWallpaperToWallpaperDetail(wallpaperId=${this.wallpaperId}, itemInfo=${this.itemInfo})"
    }
}
