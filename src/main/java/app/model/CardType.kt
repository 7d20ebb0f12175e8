/*
 * Enumerates the two card tabs by position and resolves their drawables, label and colour lists
 * from application resources on every property read. MemberCard and Wallet differ only in icons
 * and label, while the background and text colours are shared. fromPosition maps a position back
 * to its entry.
 */
package app.model

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import app.resources.ColorIds
import app.resources.StringIds
import app.resources.StringIds2
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

enum class CardType(val position: Int) {

    MemberCard(0),
    Wallet(1)
    ;

    /**
     * Neither background nor the colour lists are cached, so each read loads the resource again,
     * and both entries get the same drawable.
     */
    val background: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, ColorIds.cardBackground
        )

    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                MemberCard -> ColorIds.memberCardIcon
                Wallet -> ColorIds.walletIcon
            }
        )

    val selectedIcon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                MemberCard -> ColorIds.memberCardSelectedIcon
                Wallet -> ColorIds.walletSelectedIcon
            }
        )

    val label: String
        get() = MOOOSApplication.applicationContext.getString(
            when (this) {
                MemberCard -> StringIds2.memberCardLabel
                Wallet -> StringIds2.walletLabel
            }
        )

    val textColors: ColorStateList
        get() = AppCompatResources.getColorStateList(
            MOOOSApplication.applicationContext, StringIds.cardTextColor
        )

    val selectedTextColors: ColorStateList
        get() = AppCompatResources.getColorStateList(
            MOOOSApplication.applicationContext, StringIds.cardSelectedTextColor
        )

    /**
     * Set once at construction and null for both entries.
     */
    val inActiveBackground: Drawable? = null

    companion object {
        /**
         * Returns null for a position that no entry holds, for example 2 or -1.
         */
        fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
