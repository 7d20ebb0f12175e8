/*
 * Pairs a count with a nullable list of Bonus entries, both read from snake_case JSON keys.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class BonusItem(
    @Json(name = "count_for_bonus_item")
    val countForBonusItem: Int?,
    @Json(name = "bonus_items")
    val bonusItems: List<Bonus>?
) : Serializable
