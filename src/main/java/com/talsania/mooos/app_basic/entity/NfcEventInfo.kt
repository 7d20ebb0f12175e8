/*
 * Holds an id, display name and amount from JSON; every field may be null.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class NfcEventInfo(
    val id: Int?,
    @Json(name = "display_name") val disPlayName: String?,
    @Json(name = "amount") val amount: Int?
) : Serializable
