/*
 * Holds an id, nickname and avatar URL parsed by Moshi, with avatarUrl read from the avatar_url
 * key.
 */
package com.talsania.mooos.app_basic.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json

import java.io.Serializable

@Keep
data class Friend(
    val id: String,
    val nickname: String?,

    @Json(name = "avatar_url")
    val avatarUrl: String?
) : Serializable
