/*
 * Moshi-mapped list of wallpaper products plus a has_more_items flag; both default to null.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

data class ShopWallpapers(
    @Json(name = "has_more_items")
    var hasMoreItems: Boolean? = null,
    var items: List<ShopProduct.WallPaper>? = null
)
