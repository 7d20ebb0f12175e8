/*
 * Wraps a single nullable count read from the count_for_bonus_scratch JSON key.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class BonusScratch(
    @Json(name = "count_for_bonus_scratch")
    val countForBonusScratch: Int?
) : Serializable
