/*
 * Holds a nickname and an avatar URL, both nullable, with avatar_url mapped via @Json.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class CustomerNfc(
    val nickname: String?,
    @Json(name = "avatar_url")val avatarUrl: String?
): Serializable
