package faq

import android.graphics.drawable.Drawable
import app.ids.DrawableRes
import h.a_2
import com.talsania.mooos.app_basic.MOOOSApplication

/**
 * position is an explicit index, separate from declaration order; fromPosition maps it back.
 */
enum class MediaType(val position: Int) {
    Movie(0), Gift(1), Image(2), Sound(3), Goods(4), Ticket(5);

    /**
     * Looked up again on every read; nothing is cached.
     */
    val icon: Drawable?
        get() = when (this) {
            Movie -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaMovieIcon)
            Gift -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaGiftIcon)
            Image -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaImageIcon)
            Sound -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaSoundIcon)
            Goods -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaGoodsIcon)
            Ticket -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaTicketIcon)
        }

    /**
     * Selected-state variant, also resolved on each read.
     */
    val selectedIcon: Drawable?
        get() = when (this) {
            Movie -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaMovieSelectedIcon)
            Gift -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaGiftSelectedIcon)
            Image -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaImageSelectedIcon)
            Sound -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaSoundSelectedIcon)
            Goods -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaGoodsSelectedIcon)
            Ticket -> a_2.b(MOOOSApplication.appContext, DrawableRes.mediaTicketSelectedIcon)
        }

    companion object {
        /**
         * Returns null when no entry matches, e.g. fromPosition(6) or any negative value.
         */
        fun fromPosition(position: Int): MediaType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
