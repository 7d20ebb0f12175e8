/*
 * A Serializable data class that Moshi fills from snake_case JSON keys, mapped by @Json. Every
 * field is nullable.
 */
package com.talsania.mooos.live_talk.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class MeetStreamInfo(
    @Json(name = "sdk_app_id") val sdkAppId: String?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "user_sig") val userSig: String?,
    @Json(name = "room_id") val roomId: Int?,
    @Json(name = "role") val role: String?,
    @Json(name = "private_map_key") val privateMapKey: String?,
    @Json(name = "app_scene") val appScene: String?
) : Serializable
