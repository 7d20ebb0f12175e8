/*
 * Carries an optional comment length limit, read from the JSON key comment_max_length.
 */
package com.talsania.mooos.app_basic.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class LiveStreamConfig(
    @Json(name = "comment_max_length")
    val commentMaxLength: Int?,
) : Serializable
