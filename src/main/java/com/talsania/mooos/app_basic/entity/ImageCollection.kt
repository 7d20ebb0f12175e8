/*
 * Models one image collection decoded from JSON by Moshi, and can be Java-serialized.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * All fields are nullable; the url property reads the JSON key attachment_url.
 */
data class ImageCollection(
    val id: Int?,
    val name: String?,
    val amount: Int?,
    @Json(name = "attachment_url")
    val url: String?,
    val items: List<ItemInfo>?
) : Serializable
