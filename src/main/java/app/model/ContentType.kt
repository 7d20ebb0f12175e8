/*
 * Enumerates six content tabs at positions 0 through 5 and pairs each with a normal and a selected
 * icon drawable, read fresh from application resources. fromPosition recovers an entry from its
 * tab position.
 */
package app.model

import android.graphics.drawable.Drawable
import app.resources.ColorIds
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat

enum class ContentType(val position: Int) {
    Movie(0),
    Gift(1),
    Image(2),
    Sound(3),
    Goods(4),
    Ticket(5)
    ;

    /**
     * Uses content-specific icon resources, unlike the shared movieIcon-style IDs that MediaType
     * and ItemKind use for the same names.
     */
    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Movie -> ColorIds.contentMovieIcon
                Gift -> ColorIds.contentGiftIcon
                Image -> ColorIds.contentImageIcon
                Sound -> ColorIds.contentSoundIcon
                Goods -> ColorIds.contentGoodsIcon
                Ticket -> ColorIds.contentTicketIcon
            }
        )

    val selectedIcon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Movie -> ColorIds.contentMovieSelectedIcon
                Gift -> ColorIds.contentGiftSelectedIcon
                Image -> ColorIds.contentImageSelectedIcon
                Sound -> ColorIds.contentSoundSelectedIcon
                Goods -> ColorIds.contentGoodsSelectedIcon
                Ticket -> ColorIds.contentTicketSelectedIcon
            }
        )

    companion object {
        // Positions 0 to 5 resolve, while 6 or a negative value gives null.
        fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
