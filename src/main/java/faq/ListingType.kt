/*
 * Maps three listing types, at positions 0 to 2, to a plain and a selected icon each, loaded from
 * the application context on every access.
 */
package faq

import android.graphics.drawable.Drawable
import app.ids.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.talsania.mooos.app_basic.MOOOSApplication

enum class ListingType(val position: Int) {
    Collection(0), Image(1), Goods(2);

    /**
     * The when is exhaustive, so a new entry will not compile until it is given a drawable here
     * and in selectedIcon.
     */
    val icon: Drawable?
        get() = when (this) {
            Collection -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.listingCollectionIcon)
            Image -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.listingImageIcon)
            Goods -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.listingGoodsIcon)
        }

    val selectedIcon: Drawable?
        get() = when (this) {
            Collection -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.listingCollectionSelectedIcon)
            Image -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.listingImageSelectedIcon)
            Goods -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.listingGoodsSelectedIcon)
        }

    companion object {
        /**
         * Linear search over the entries: 0 gives Collection, 2 gives Goods, and 3 or a negative
         * number gives null.
         */
        fun fromPosition(position: Int): ListingType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
