package faq

import android.graphics.drawable.Drawable
import app.ids.DrawableRes
import h.a_2
import com.talsania.mooos.app_basic.MOOOSApplication

/**
 * position is an explicit index; fromPosition maps it back to an entry.
 */
enum class ListingType(val position: Int) {
    Collection(0), Image(1), Goods(2);

    /**
     * Looked up again on every read; nothing is cached.
     */
    val icon: Drawable?
        get() = when (this) {
            Collection -> a_2.b(MOOOSApplication.appContext, DrawableRes.listingCollectionIcon)
            Image -> a_2.b(MOOOSApplication.appContext, DrawableRes.listingImageIcon)
            Goods -> a_2.b(MOOOSApplication.appContext, DrawableRes.listingGoodsIcon)
        }

    val selectedIcon: Drawable?
        get() = when (this) {
            Collection -> a_2.b(MOOOSApplication.appContext, DrawableRes.listingCollectionSelectedIcon)
            Image -> a_2.b(MOOOSApplication.appContext, DrawableRes.listingImageSelectedIcon)
            Goods -> a_2.b(MOOOSApplication.appContext, DrawableRes.listingGoodsSelectedIcon)
        }

    companion object {
        /**
         * Returns null when no entry matches, e.g. fromPosition(3).
         */
        fun fromPosition(position: Int): ListingType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
