/*
 * Serializable image URL with an optional size; Moshi reads the URL from the "image_url" key.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class ImageUrlScratch(
    @Json(name = "image_url")
    val imageUrl: String?,
    val width: Int?,
    val height: Int?
) : Serializable
