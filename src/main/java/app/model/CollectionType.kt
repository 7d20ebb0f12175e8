/*
 * Enumerates four collection tabs by position and maps each one to a normal and a selected icon
 * drawable, loaded from application resources on every read. fromPosition turns a position back
 * into its entry.
 */
package app.model

import android.graphics.drawable.Drawable
import app.resources.ColorIds
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat

enum class CollectionType(val position: Int) {
    Collection(0),
    Image(1),
    Goods(2),
    Wallpaper(3)
    ;

    /**
     * The when is exhaustive, so a new entry needs a branch here and in selectedIcon.
     */
    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Collection -> ColorIds.collectionIcon
                Image -> ColorIds.collectionImageIcon
                Goods -> ColorIds.collectionGoodsIcon
                Wallpaper -> ColorIds.collectionWallpaperIcon
            }
        )

    val selectedIcon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Collection -> ColorIds.collectionSelectedIcon
                Image -> ColorIds.collectionImageSelectedIcon
                Goods -> ColorIds.collectionGoodsSelectedIcon
                Wallpaper -> ColorIds.collectionWallpaperSelectedIcon
            }
        )

    companion object {
        // Returns null when nothing matches, for example position 4.
        fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
