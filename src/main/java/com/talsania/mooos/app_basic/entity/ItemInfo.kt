/*
 * Models an item that Moshi reads from JSON, with snake_case keys mapped by @Json, and derives
 * display and classification values from it. The category string is read in two ways.
 * getCategoryValue reads it as a gift tier, while isERC721 and isERC1155 read it as an NFT type.
 * Because the value strings differ, one category matches at most one of these families.
 */
package com.talsania.mooos.app_basic.entity

import app.util.formatThousands

import com.squareup.moshi.Json

import java.io.Serializable
import java.util.Date

data class ItemInfo(
    val id: Int,
    val name: String?,
    val amount: Int?,
    val title: String?,
    val description: String?,
    val url: String?,
    val status: String?,
    val thumbnail: String?,
    var category: String?,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String?,
    @Json(name = "attachment_url")
    val attachmentUrl: String?,
    @Json(name = "shop_product_id")
    val shopProductId: Int?,
    @Json(name = "received_time")
    val receivedTime: Date?,
    var titleCollection: String? = null,
    var attributes: List<Attribute>? = emptyList(),
    @Json(name = "token_id")
    val tokenId: Int?,
    @Json(name = "set_as_top_kv")
    val setAsTopKv: Boolean? = null,
    val downloadable: Boolean? = null
) : Serializable {

    /**
     * The lookup returns null, not a default, for an unmatched or null key.
     */
    enum class TypeImage(val value: String) {
        PHOTO("photo"),
        PICTURE("picture");

        companion object {
            fun getTypeImage(key: String?) = values().firstOrNull { key == it.value }
        }
    }

    enum class TypeNft(val value: String) {
        ERC1155("content_erc1155"),
        ERC721("content_erc721");

        companion object {
            fun getTypeNft(key: String?) = values().firstOrNull { key == it.value }
        }
    }

    enum class Category(val value: String) {
        MINI("gift_mini"),
        PREMIER("gift_premier");

        /**
         * Swaps between the two tiers, so two calls in a row return the starting value.
         */
        fun next(): Category {
            return when (this) {
                MINI -> PREMIER
                PREMIER -> MINI
            }
        }
    }

    /**
     * A null amount gives an empty string instead of a formatted number.
     */
    fun getAmountStr() = amount?.formatThousands() ?: ""

    /**
     * Matches the value strings: "gift_mini" becomes MINI. A null or other category gives null.
     */
    fun getCategoryValue() = Category.values().firstOrNull { it.value == category }

    /**
     * True only when category is "content_erc721"; a gift category such as "gift_mini" gives
     * false.
     */
    val isERC721
        get() = TypeNft.getTypeNft(category) == TypeNft.ERC721
    val isERC1155
        get() = TypeNft.getTypeNft(category) == TypeNft.ERC1155
}
