/*
 * A date-labelled group of sound products, read by Moshi from the date_group key, with a mutable
 * collapsed flag that starts true.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class ShopSoundGroupByDate(
    @Json(name = "date_group") val dateGroup: String? = null,
    val items: List<ShopProduct.Sound>? = null,
    var collapsed: Boolean = true
) : Serializable
