/*
 * Enumerates seven service categories with icons that are read fresh from application resources.
 * getVisibleCategories returns the categories in position order and drops Benefits unless
 * hasBenefits is true.
 */
package app.model

import android.graphics.drawable.Drawable
import app.resources.ColorIds
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat

enum class ServiceCategory(val position: Int) {
    Benefits(0),
    Movie(1),
    Gift(2),
    Image(3),
    Sound(4),
    Goods(5),
    Ticket(6)
    ;

    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Benefits -> ColorIds.benefitsIcon
                Gift -> ColorIds.giftIcon
                Image -> ColorIds.imageIcon
                Sound -> ColorIds.soundIcon
                Goods -> ColorIds.goodsIcon
                Ticket -> ColorIds.ticketIcon
                Movie -> ColorIds.movieIcon
            }
        )

    val selectedIcon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Benefits -> ColorIds.benefitsSelectedIcon
                Gift -> ColorIds.giftSelectedIcon
                Image -> ColorIds.imageSelectedIcon
                Sound -> ColorIds.soundSelectedIcon
                Goods -> ColorIds.goodsSelectedIcon
                Ticket -> ColorIds.ticketSelectedIcon
                Movie -> ColorIds.movieSelectedIcon
            }
        )

    companion object {
        fun getVisibleCategories(hasBenefits: Boolean): List<ServiceCategory> {
            return try {
                // Sorting by position keeps the result in position order even if the declaration
                // order changes. Today the two orders match.
                entries
                    .sortedBy { it.position }
                    .filter { hasBenefits || it != Benefits }
            } catch (ex: Exception) {
                // Any exception gives an empty list instead of reaching the caller.
                emptyList()
            }
        }
    }
}
