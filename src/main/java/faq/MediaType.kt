/*
 * Maps six media types, Movie through Ticket at positions 0 to 5, to a plain and a selected icon
 * each. Both are fetched from the application context whenever they are read. fromPosition turns a
 * stored position back into an entry.
 */
package faq

import android.graphics.drawable.Drawable
import app.ids.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.talsania.mooos.app_basic.MOOOSApplication

enum class MediaType(val position: Int) {
    /**
     * Positions follow declaration order, so fromPosition's lookup matches each entry's ordinal.
     */
    Movie(0), Gift(1), Image(2), Sound(3), Goods(4), Ticket(5);

    /**
     * The when is exhaustive, so a new entry must be given an icon here and in selectedIcon before
     * the code compiles.
     */
    val icon: Drawable?
        get() = when (this) {
            Movie -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaMovieIcon)
            Gift -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaGiftIcon)
            Image -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaImageIcon)
            Sound -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaSoundIcon)
            Goods -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaGoodsIcon)
            Ticket -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaTicketIcon)
        }

    val selectedIcon: Drawable?
        get() = when (this) {
            Movie -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaMovieSelectedIcon)
            Gift -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaGiftSelectedIcon)
            Image -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaImageSelectedIcon)
            Sound -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaSoundSelectedIcon)
            Goods -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaGoodsSelectedIcon)
            Ticket -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.mediaTicketSelectedIcon)
        }

    companion object {
        /**
         * Returns the first entry with that position, so callers must handle null: 4 gives Goods,
         * 6 gives null.
         */
        fun fromPosition(position: Int): MediaType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
