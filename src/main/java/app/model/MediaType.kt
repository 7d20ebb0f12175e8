/*
 * Enumerates seven media kinds by position and maps each to a normal and a selected icon drawable,
 * resolved from application resources on every read. fromPosition looks up an entry by its
 * position.
 */
package app.model

import android.graphics.drawable.Drawable
import app.resources.ColorIds
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat

enum class MediaType(val position: Int) {
    Movie(0),
    Gift(1),
    Image(2),
    Sound(3),
    Goods(4),
    Ticket(5),
    Wallpaper(6),
    ;

    /**
     * Uses the same icon resources as ItemKind for each shared name, so changing one of those IDs
     * changes both enums.
     */
    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext,
            when (this) {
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
            MOOOSApplication.applicationContext,
            when (this) {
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
        // Returns null for positions outside 0 to 6, for example 7.
        fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
