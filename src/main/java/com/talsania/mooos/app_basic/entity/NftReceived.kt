/*
 * Moshi-mapped item with a required id and an optional name and thumbnail URL.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

data class NftReceived(
    val id: Int,
    @Json(name = "item_name")
    val itemName: String?,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String?
)
