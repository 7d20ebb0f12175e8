/*
 * Carries one nullable end Date, read from the "end_at" JSON key.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class DataRestriction(
    @Json(name = "end_at") val end_at : Date?,
) : Serializable
