package faq

import android.graphics.drawable.Drawable
import app.ids.DrawableRes
import h.a_2
import com.talsania.mooos.app_basic.MOOOSApplication

/**
 * position is an explicit index, separate from declaration order; fromPosition maps it back.
 */
enum class RewardType(val position: Int) {
    Movie(0), Gift(1), Image(2), Sound(3), Goods(4), Ticket(5);

    /**
     * Looked up again on every read; nothing is cached.
     */
    val icon: Drawable?
        get() = when (this) {
            Movie -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardMovieIcon)
            Gift -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardGiftIcon)
            Image -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardImageIcon)
            Sound -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardSoundIcon)
            Goods -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardGoodsIcon)
            Ticket -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardTicketIcon)
        }

    /**
     * Selected-state variant, also resolved on each read.
     */
    val selectedIcon: Drawable?
        get() = when (this) {
            Movie -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardMovieSelectedIcon)
            Gift -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardGiftSelectedIcon)
            Image -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardImageSelectedIcon)
            Sound -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardSoundSelectedIcon)
            Goods -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardGoodsSelectedIcon)
            Ticket -> a_2.b(MOOOSApplication.appContext, DrawableRes.rewardTicketSelectedIcon)
        }

    companion object {
        /**
         * Returns null when no entry matches, e.g. fromPosition(6) or any negative value.
         */
        fun fromPosition(position: Int): RewardType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
