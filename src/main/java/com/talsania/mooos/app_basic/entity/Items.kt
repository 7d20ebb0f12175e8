/*
 * Models a response's item lists grouped by category. Every list is nullable, and wallpapers is
 * read back as another name for decorations.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class Items(
    val gifts: List<ItemInfo>?,
    val goods: List<ItemInfo>?,
    val decorations: List<ItemInfo>?,
    val videos: List<ItemInfo>?,
    val images: List<ItemInfo>?,
    val audios: List<ItemInfo>?,
    val movies: List<ItemInfo>?,
    @Json(name = "meet_tickets") val meetTickets: List<ItemInfo>?,
    val nfts: List<NftCollection>?,
    @Json(name = "has_stamp_rallies") val hasStampRallies: Boolean? = null,
    @Json(name = "image_collections") val imageCollections: List<ImageCollection>? = null
) : Serializable {
    /** The wallpapers come under "decorations". */
    val wallpapers: List<ItemInfo>? get() = decorations
}
