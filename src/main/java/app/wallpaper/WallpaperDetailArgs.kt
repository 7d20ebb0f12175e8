/*
 * Reads the wallpaper detail screen's navigation arguments from a Bundle: an optional string id
 * and an optional ItemInfo. A missing key yields null for that field. fromBundle is the static
 * entry point and delegates to parseBundle.
 */
package app.wallpaper

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ItemInfo
import java.io.Serializable

data class WallpaperDetailArgs(
    val wallpaperId: String?,
    val itemInfo: ItemInfo?
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WallpaperDetailArgs {
            return WallpaperDetailArgs.parseBundle(bundle)
        }

        fun parseBundle(bundle: Bundle): WallpaperDetailArgs {
            // Parcelable values in the bundle are unmarshalled with this class loader, so
            // ItemInfo's class can be found.
            bundle.classLoader = WallpaperDetailArgs::class.java.classLoader
            // A key that is present but holds null also gives null.
            val wallpaperId = if (bundle.containsKey("wallpaperId")) {
                bundle.getString("wallpaperId")
            } else {
                null
            }
            val itemInfo = if (bundle.containsKey("itemInfo")) {
                when {
                    // The check runs only when the key exists. It throws if ItemInfo is neither
                    // Parcelable nor Serializable.
                    Parcelable::class.java.isAssignableFrom(ItemInfo::class.java) || Serializable::class.java.isAssignableFrom(
                        ItemInfo::class.java
                    ) -> {
                        // A stored value of another type makes this cast throw ClassCastException.
                        bundle.get("itemInfo") as ItemInfo?
                    }
                    else -> throw UnsupportedOperationException("${ItemInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return WallpaperDetailArgs(wallpaperId, itemInfo)
        }
    }

    override fun toString(): String {
        return "WallpaperDetailFragmentArgs(wallpaperId=$wallpaperId, itemInfo=$itemInfo)"
    }
}
