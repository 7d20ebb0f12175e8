/*
 * Maps six reward types, at positions 0 to 5, to a plain and a selected icon each, loaded from the
 * application context whenever they are read. The entry names and positions match MediaType's, but
 * each entry points at its own reward drawables.
 */
package faq

import android.graphics.drawable.Drawable
import app.ids.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.talsania.mooos.app_basic.MOOOSApplication

enum class RewardType(val position: Int) {
    Movie(0), Gift(1), Image(2), Sound(3), Goods(4), Ticket(5);

    /**
     * Nothing is cached: reading icon twice for the same entry makes two getDrawable calls.
     */
    val icon: Drawable?
        get() = when (this) {
            Movie -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardMovieIcon)
            Gift -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardGiftIcon)
            Image -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardImageIcon)
            Sound -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardSoundIcon)
            Goods -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardGoodsIcon)
            Ticket -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardTicketIcon)
        }

    /**
     * The when is exhaustive, so an added entry must get drawables here and in icon.
     */
    val selectedIcon: Drawable?
        get() = when (this) {
            Movie -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardMovieSelectedIcon)
            Gift -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardGiftSelectedIcon)
            Image -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardImageSelectedIcon)
            Sound -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardSoundSelectedIcon)
            Goods -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardGoodsSelectedIcon)
            Ticket -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.rewardTicketSelectedIcon)
        }

    companion object {
        /**
         * Returns the first match on position: 0 gives Movie, 5 gives Ticket, -1 gives null.
         */
        fun fromPosition(position: Int): RewardType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
