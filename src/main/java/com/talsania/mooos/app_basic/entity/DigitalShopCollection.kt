/*
 * Maps snake_case JSON keys onto a collection link, a banner and an end time; only collectionUrl
 * is non-null.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.util.Date

data class DigitalShopCollection(
    @Json(name = "collection_url") val collectionUrl: String,
    @Json(name = "banner_url") val bannerUrl: String?,
    @Json(name = "publish_end_time") val publishEndTime: Date?
)
