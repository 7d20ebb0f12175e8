/*
 * Pairs a nullable count_for_discount with a nullable price, and is Serializable.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class Discount(
    @Json(name = "count_for_discount") val countForDiscount: Int?,
    val price: Int?
) : Serializable
