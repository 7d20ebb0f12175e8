/*
 * Serializable record of a token, status and amounts, with Moshi mapping the snake_case JSON keys.
 */
package com.talsania.mooos.core.domain.entity

import com.squareup.moshi.Json
import java.io.Serializable
import app.util.formatThousands

data class CoinIntent(
    val token: String,
    val status: String,
    @Json(name = "item_amount")
    val itemAmount: Int,
    @Json(name = "coin_amount")
    val coinAmount: Int?
) : Serializable {
    /**
     * A null coinAmount gives an empty string rather than null.
     */
    fun freeItemAmountString(): String = coinAmount?.formatThousands().orEmpty()
}
