/*
 * Generic wrapper that Moshi's generated adapter fills from the "data" field of a JSON object.
 */
package com.talsania.mooos.core.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultResponse<T>(
    @Json(name = "data")
    val data: T
)
