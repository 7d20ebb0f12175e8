/*
 * Maps each card type to its position, label, icons and tints. Every resource is looked up from
 * the application context each time a property is read, and nothing is cached. fromPosition is the
 * reverse lookup from a position number back to an entry.
 */
package faq

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ResourceIdTable
import androidx.appcompat.content.res.AppCompatResources
import com.talsania.mooos.app_basic.MOOOSApplication

enum class CardType(val position: Int) {
    MemberCard(0), Wallet(1);

    val icon: Drawable?
        get() = when (this) {
            MemberCard -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.memberCardIcon)
            Wallet -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.walletIcon)
        }

    /**
     * Both entries get the same drawable; only icon, inactiveIcon and label differ by type.
     */
    val background: Drawable?
        get() = AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.cardBackground)

    /**
     * Like textTint, this is identical for both entries and is looked up again on every read.
     */
    val backgroundTint: ColorStateList
        get() = AppCompatResources.getColorStateList(MOOOSApplication.applicationContext, ColorRes.backgroundTint)

    val label: String
        get() = when (this) {
            MemberCard -> MOOOSApplication.applicationContext.getString(ResourceIdTable.memberCardLabel)
            Wallet -> MOOOSApplication.applicationContext.getString(ResourceIdTable.walletLabel)
        }

    val inactiveIcon: Drawable?
        get() = when (this) {
            MemberCard -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.memberCardInactiveIcon)
            Wallet -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.walletInactiveIcon)
        }

    var inactiveBackground: Drawable? = null
        private set

    val textTint: ColorStateList
        get() = AppCompatResources.getColorStateList(MOOOSApplication.applicationContext, ColorRes.textTint)

    companion object {
        // Returns the first entry whose position matches, or null: 1 gives Wallet, 2 gives null.
        fun fromPosition(position: Int): CardType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
