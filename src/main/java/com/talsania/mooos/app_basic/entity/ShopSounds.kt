/*
 * One response of date-grouped shop sounds, with a nullable flag telling whether more items remain
 * to load.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

data class ShopSounds(
    @Json(name = "has_more_items") var hasMoreItems: Boolean? = null,
    var sounds: List<ShopSoundGroupByDate>? = null
)
