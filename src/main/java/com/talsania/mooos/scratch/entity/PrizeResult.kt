/*
 * Holds one prize that appears in single and multiple scratch results, where every field may be
 * null, so readers must handle absent values.
 */
package com.talsania.mooos.scratch.entity

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.entity.PrizeItemData
import java.io.Serializable

data class PrizeResult(
    @Json(name = "prize_type") val prizeType: String?,
    val order: Int?,
    val title: String?,
    val amount: Int?,
    val items: List<PrizeItemData>?
) : Serializable
