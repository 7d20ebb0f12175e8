/*
 * Holds credentials and room settings for joining a live stream, mapped by Moshi from snake_case
 * JSON keys and Serializable for passing through Bundles.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class LiveStream(
    @Json(name = "sdk_app_id")
    val sdkAppId: String,

    @Json(name = "user_id")
    val userId: String,

    @Json(name = "user_sig")
    val userSig: String,

    @Json(name = "room_id")
    val roomId: Int,

    val role: String,

    @Json(name = "app_scene")
    val appScene: String
) : Serializable
