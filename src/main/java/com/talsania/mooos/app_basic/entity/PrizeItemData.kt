/*
 * Models one prize item read from JSON with snake_case keys and sorts it into a kind by its item
 * type string. The image and thumbnail getters hand out links only for the visual kinds, and the
 * class is Serializable so it can be passed whole.
 */
package com.talsania.mooos.app_basic.entity

import android.net.Uri

import com.squareup.moshi.Json

import java.io.Serializable

data class PrizeItemData(
    val id: Int?,
    @Json(name = "item_id") val itemId: Int?,
    @Json(name = "item_type") val itemType: String?,
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "item_description") val itemDescription: String?,
    @Json(name = "item_url") val itemUrl: String?,
    val thumbnail: String?,
    val amount: Int?
) : Serializable {

    enum class PrizeItemType(val value: String) {
        IMAGE("ImageItem"),
        GIFT("GiftItem"),
        VIDEO("VideoItem"),
        AUDIO("AudioItem"),
        GOOD("GoodItem"),
        MEET("MasterMeetTicket"),
        DECORATION("DecorationItem"),
        OTHER("OtherItem")

    }

    /**
     * Scans the enum for an exact, case-sensitive match on value, so a null or unrecognised
     * itemType falls back to OTHER.
     */
    val prizeItemType: PrizeItemType
        get() {
            for (type in PrizeItemType.values()) {
                if (type.value == itemType) {
                    return type
                }
            }
            return PrizeItemType.OTHER
        }

    /**
     * Only image, gift, good and meet items expose itemUrl here. Video, audio, decoration and
     * other items give null.
     */
    val imageUrlOrigin: String?
        get() = when (prizeItemType) {
            PrizeItemType.IMAGE, PrizeItemType.GIFT, PrizeItemType.GOOD, PrizeItemType.MEET -> itemUrl
            else -> null
        }

    val thumbnailImageUrl: String?
        get() = when (prizeItemType) {
            PrizeItemType.IMAGE, PrizeItemType.GIFT, PrizeItemType.GOOD, PrizeItemType.MEET -> thumbnail
            else -> null
        }

    /**
     * Unlike thumbnailImageUrl, this parses the thumbnail for every item kind and is null only
     * when thumbnail is null.
     */
    val thumbnailUri: Uri?
        get() = thumbnail?.let { Uri.parse(it) }

    fun isImageType(): Boolean = prizeItemType == PrizeItemType.IMAGE
}
