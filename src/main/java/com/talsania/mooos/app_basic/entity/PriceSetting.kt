/*
 * Describes one price option read through Moshi, whose @Json annotations map snake_case keys such
 * as draw_type onto camelCase properties; every property is nullable and the class is
 * Serializable.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class PriceSetting(

    @Json(name = "draw_type")
    val drawType: String?,

    @Json(name = "draw_numbers")
    val drawNumbers: Int?,

    val price: Int?,

    @Json(name = "is_free")
    val isFree: Boolean?,

    @Json(name = "free_reason")
    val freeReason: String?,

    val discount: Discount?,

    @Json(name = "bonus_scratch")
    val bonusScratch: BonusScratch?,

    @Json(name = "bonus_item")
    val bonusItem: BonusItem?

) : Serializable
