/*
 * A shop collection link with its banner image URL and publish end time, read by Moshi from
 * snake_case keys; all three fields are nullable.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class ShopifyCollection(
    @Json(name = "collection_url") val collectionUrl: String?,
    @Json(name = "banner_url") val bannerUrl: String?,
    @Json(name = "publish_end_time") val publishEndTime: Date?
) : Serializable
