/*
 * Groups prizes of one type, read through Moshi with snake_case keys such as prize_rate; amount
 * and remain are vars, so a group's counts can change after parsing.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class PrizeGroup(

    val id: Int?,

    @Json(name = "is_prize_special")
    val isPrizeSpecial: Boolean?,

    @Json(name = "prize_type")
    val prizeType: String?,

    val order: Int?,

    val title: String?,

    var amount: Int?,

    var remain: Int?,

    @Json(name = "prize_rate")
    val prizeRate: Float?,

    @Json(name = "prizes")
    val prizes: List<Prize>?
) : Serializable
