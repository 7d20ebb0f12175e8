/*
 * Holds the single nullable OAuth URL read from the JSON key oauth_url.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

data class AuthenticateX(
    @Json(name = "oauth_url")
    val oauthUrl: String?
)
