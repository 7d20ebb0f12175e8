/*
 * Holds a delivery address parsed from JSON, with Moshi's names mapping the snake_case keys, and
 * every field is nullable so partial records still parse.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class Address(
    @Json(name = "delivery_name") val deliveryName: String?,
    @Json(name = "delivery_email") val email: String?,
    @Json(name = "post_code") val postCode: String?,
    @Json(name = "delivery_prefecture") val deliveryPrefecture: String?,
    @Json(name = "municipality") val municipality: String?,
    @Json(name = "house_number") val houseNumber: String?,
    @Json(name = "building_name") val buildingName: String?,
    @Json(name = "phone") val phoneNumber: String?
) : Serializable {

    /**
     * True when any required field is null or empty, and buildingName is not checked, so an
     * address without one still counts as set.
     */
    fun isNotSet(): Boolean {
        return deliveryName.isNullOrEmpty() || email.isNullOrEmpty() || postCode.isNullOrEmpty() || deliveryPrefecture.isNullOrEmpty()
                || municipality.isNullOrEmpty() || houseNumber.isNullOrEmpty() || phoneNumber.isNullOrEmpty()
    }
}
