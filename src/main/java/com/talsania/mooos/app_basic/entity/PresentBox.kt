/*
 * Describes one present entry that Moshi reads by the JSON names shown and that is passed around
 * as Serializable. The display helpers use the application context to build the amount text and to
 * pick an icon for the item type. Both NFT content types share the NFT label and icon.
 * ReceiveStatus maps receive-status strings to enum values.
 */
package com.talsania.mooos.app_basic.entity

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat
import faq.ItemType
import resources.DrawableResources
import resources.StringResources
import java.io.Serializable
import java.util.Date

@Keep
data class PresentBox(
    val id: Int,
    @Json(name = "item_name")
    val itemName: String?,
    @Json(name = "item_type")
    val itemType: ItemType,
    val amount: Int?,
    @Json(name = "present_at")
    val presentAt: Date?,
    @Json(name = "receive_status")
    var receiveStatus: String?
) : Serializable {
    /**
     * The format gets a label and the amount. For NFT types the label is the literal "NFT" in
     * place of itemName, and a null itemName or amount is passed on unchanged.
     */
    fun getAmountDisplayValue(): String = MOOOSApplication.applicationContext.getString(
        StringResources.presentAmountFormat,
        if (isNft) "NFT" else itemName,
        amount
    )

    fun getIcon(): Drawable? = ContextCompat.getDrawable(
        MOOOSApplication.applicationContext,
        when (itemType) {
            // Free and paid coins both show the coin icon.
            ItemType.FreeCoin -> DrawableResources.iconCoin
            ItemType.PaidCoin -> DrawableResources.iconCoin
            ItemType.GiftItem -> DrawableResources.iconGift
            ItemType.GoodItem -> DrawableResources.iconGood
            ItemType.VideoItem -> DrawableResources.iconVideo
            ItemType.ImageItem -> DrawableResources.iconImage
            ItemType.AudioItem -> DrawableResources.iconAudio
            ItemType.DecorationItem -> DrawableResources.iconDecoration
            ItemType.SpecialChat -> DrawableResources.iconSpecialChat
            ItemType.ContentErc1155,
            ItemType.ContentErc721 -> DrawableResources.iconNft
        }
    )

    val isNft
        get() = itemType == ItemType.ContentErc1155 || itemType == ItemType.ContentErc721

    enum class ReceiveStatus(val value: String) {
        AVAILABLE("available"),
        PENDING("pending");

        companion object {
            /**
             * Scans the entries in declaration order for a matching value and returns the first
             * match; a null or unmatched key returns null.
             */
            fun getTypeNft(key: String?): ReceiveStatus? {
                values().forEach {
                    if (it.value == key) return it
                }
                return null
            }
        }
    }
}
