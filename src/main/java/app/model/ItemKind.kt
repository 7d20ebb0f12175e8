/*
 * Enumerates eight item kinds, Collection first and Wallpaper last. Each has a position and a
 * normal and a selected icon drawable, loaded on every read. fromPosition maps a position back to
 * its kind.
 */
package app.model

import android.graphics.drawable.Drawable
import app.resources.ColorIds
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat

/**
 * Positions here are one higher than in MediaType for the same name. Movie is 1 here and 0 there,
 * so a position from one enum must not be passed to the other.
 */
enum class ItemKind(val position: Int) {
    Collection(0),
    Movie(1),
    Gift(2),
    Image(3),
    Sound(4),
    Goods(5),
    Ticket(6),
    Wallpaper(7)
    ;

    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Collection -> ColorIds.collectionIcon
                Movie -> ColorIds.movieIcon
                Gift -> ColorIds.giftIcon
                Image -> ColorIds.imageIcon
                Sound -> ColorIds.soundIcon
                Goods -> ColorIds.goodsIcon
                Ticket -> ColorIds.ticketIcon
                Wallpaper -> ColorIds.wallpaperIcon
            }
        )

    val selectedIcon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Collection -> ColorIds.collectionSelectedIcon
                Movie -> ColorIds.movieSelectedIcon
                Gift -> ColorIds.giftSelectedIcon
                Image -> ColorIds.imageSelectedIcon
                Sound -> ColorIds.soundSelectedIcon
                Goods -> ColorIds.goodsSelectedIcon
                Ticket -> ColorIds.ticketSelectedIcon
                Wallpaper -> ColorIds.wallpaperSelectedIcon
            }
        )

    companion object {
        // Returns null outside 0 to 7.
        fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
