/*
 * Holds a delivery address and phone number as mutable nullable strings, mapped by Moshi to
 * snake_case keys and also Serializable.
 */
package com.talsania.mooos.app_basic.repository.param

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The email property travels under the key delivery_email.
 */
data class UpdateDeliveryParam(
    @Json(name = "delivery_name")
    var deliveryName: String? = null,
    @Json(name = "delivery_email")
    var email: String? = null,
    @Json(name = "post_code")
    var postCode: String? = null,
    @Json(name = "delivery_prefecture")
    var deliveryPrefecture: String? = null,
    @Json(name = "municipality")
    var municipality: String? = null,
    @Json(name = "house_number")
    var houseNumber: String? = null,
    @Json(name = "building_name")
    var buildingName: String? = null,
    @Json(name = "phone")
    var phone: String? = null
) : Serializable
