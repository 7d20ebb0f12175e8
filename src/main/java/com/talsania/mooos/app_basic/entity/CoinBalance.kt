/*
 * Holds free and paid coin counts and turns each one, or their sum, into display text. Every text
 * method formats the number with formatThousands. The DisplayValue methods then insert it into a
 * coin format string resource, read through the application context. The Adjust methods format a
 * shifted count and leave the stored fields as they are.
 */
package com.talsania.mooos.app_basic.entity

import res.R

import app.util.formatThousands

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication

import java.io.Serializable

data class CoinBalance(
    @Json(name = "free_coins")
    val freeCoins: Int,
    @Json(name = "paid_coins")
    val paidCoins: Int
) : Serializable {
    /**
     * Recomputed on each read, so it always follows the two counts. Int addition wraps silently
     * past Int.MAX_VALUE.
     */
    val totalCoins
        get() = freeCoins + paidCoins

    fun freeCoinsDisplayValue() = MOOOSApplication.applicationContext.getString(
        R.string.coin_amount_format, freeCoins.formatThousands()
    )

    fun paidCoinsDisplayValue() = MOOOSApplication.applicationContext.getString(
        R.string.coin_amount_format, paidCoins.formatThousands()
    )

    fun totalCoinsDisplayValue() = MOOOSApplication.applicationContext.getString(
        R.string.coin_amount_format, totalCoins.formatThousands()
    )

    /**
     * Same numbers as the three methods above, but placed into the
     * coin_amount_without_space_format resource.
     */
    fun freeCoinsWithoutSpaceDisplayValue() = MOOOSApplication.applicationContext.getString(
        R.string.coin_amount_without_space_format, freeCoins.formatThousands()
    )

    fun paidCoinsWithoutSpaceDisplayValue() = MOOOSApplication.applicationContext.getString(
        R.string.coin_amount_without_space_format, paidCoins.formatThousands()
    )

    fun totalCoinsWithoutSpaceDisplayValue() = MOOOSApplication.applicationContext.getString(
        R.string.coin_amount_without_space_format, totalCoins.formatThousands()
    )

    fun freeCoinsString(): String = freeCoins.formatThousands()

    fun paidCoinsString(): String = paidCoins.formatThousands()

    fun totalCoinsString(): String = totalCoins.formatThousands()

    /** The total as the wallpaper list's balance shows it. */
    fun totalCoinStringMaxDisplay(): String = totalCoinsString()

    /**
     * Formats the free count as if coin were added. For example, 1000 free coins with coin -200
     * formats 800.
     */
    fun freeCoinsStringWithAdjust(coin: Int) =
        (freeCoins + coin).formatThousands()

    /**
     * Same shift for the paid count: 300 paid coins with coin 50 formats 350.
     */
    fun paidCoinsStringWithAdjust(coin: Int) =
        (paidCoins + coin).formatThousands()
}
