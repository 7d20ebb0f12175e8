/*
 * Holds a request id and status string from JSON; both may be null.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class NfcEventStatus(
    @Json(name = "request_id") val requestId: String?,
    @Json(name = "request_status") val requestStatus: String?
) : Serializable
