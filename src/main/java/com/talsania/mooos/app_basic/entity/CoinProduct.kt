/*
 * Describes one purchasable coin product read from JSON: a product id string, a coin amount, a
 * free extra amount and a price.
 */
package com.talsania.mooos.app_basic.entity

import res.R

import app.util.formatThousands

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication

import java.io.Serializable

data class CoinProduct(
    val id: Int,
    @Json(name = "product_id")
    val productId: String,
    val amount: Int,
    @Json(name = "free_amount")
    val freeAmount: Int,
    val price: Int
) : Serializable {
    val amountDisplayValue
        get() = amount.formatThousands()

    /**
     * Computed on each read: the price, with thousands separators, is inserted into the
     * price_format string resource.
     */
    val priceDisplayValue
        get() = MOOOSApplication.applicationContext.getString(
            R.string.price_format, price.formatThousands()
        )
}
