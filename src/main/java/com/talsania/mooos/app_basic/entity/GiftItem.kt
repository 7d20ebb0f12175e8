/*
 * Models one gift item decoded by Moshi from snake_case JSON keys. It is Serializable, with the
 * locally cached image paths excluded. Computed properties turn the raw category and pay-type
 * strings into enums, format the owned count, parse the thumbnail URI, and judge from the sale
 * dates whether the item can be bought.
 */
package com.talsania.mooos.app_basic.entity

import android.net.Uri
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class GiftItem(
    val id: Int,
    val name: String,
    @Json(name = "display_info")
    val displayInfo: String,
    @Json(name = "ope_category")
    val opeCategory: String,
    @Json(name = "pay_type")
    val payType: String,
    @Json(name = "gift_category")
    val giftCategory: String,
    val price: Int,
    @Json(name = "gift_item_id")
    val giftItemId: String,
    @Json(name = "is_collision")
    val isCollision: Boolean,
    @Json(name = "is_rotation")
    val isRotation: Boolean,
    val amount: Int,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String,
    @Json(name = "attachment_url")
    val attachmentUrl: String,
    @Json(name = "is_new")
    val isNew: Boolean,
    @Json(name = "latest_usage_time")
    val latestUsageTime: Date?,
    @Json(name = "sale_start_at")
    val saleStartAt: Date?,
    @Json(name = "sale_end_at")
    val saleEndAt: Date?,
    @Json(name = "owned_amount")
    var ownedAmount: Int
) : Serializable {
    // Local copies of the images, set once they are downloaded; the API never sends them.
    @Transient
    var cachedAttachmentUrl: String? = null

    @Transient
    var cachedThumbnailUrl: String? = null

  /**
   * Category to categorize gift item as mini or premier
   * */
  enum class Category(val value: String) {
    /**
     * The value strings are the lowercase JSON text; giftCategoryValue maps back by uppercasing,
     * so "premier" becomes PREMIER.
     */
    MINI("mini"), PREMIER("premier");

    fun next() = when (this) {
      MINI -> PREMIER
      PREMIER -> MINI
    }
  }

  /**
   * PayType to categorize gift item that is paid item or free item
   * */
  enum class PayType(val value: String) {
    PAID("paid"),
    FREE("free");
  }

  /**
   * Enum.valueOf throws IllegalArgumentException for any text other than mini or premier, in any
   * letter case.
   */
  val giftCategoryValue: Category
    get() = Category.valueOf(giftCategory.uppercase())

  private val payTypeValue: PayType
    get() = PayType.valueOf(payType.uppercase())

  /**
   * Uses the default locale's grouping separator, so an ownedAmount of 1234 shows as ×1,234 in an
   * English locale.
   */
  val ownedAmountDisplayValue: String
    get() = String.format("×%,d", ownedAmount)

  val thumbnail: Uri
    get() = Uri.parse(thumbnailUrl)

  val canBuy: Boolean
    get() = when (payTypeValue) {
      PayType.FREE -> false
      PayType.PAID -> {
        val currentDate = Date()
        // Without a sale start date the item can always be bought
        saleStartAt?.let { startAt ->
          val onSale = if (saleEndAt != null) {
            startAt.compareTo(currentDate) <= 0 && currentDate.compareTo(saleEndAt) <= 0
          } else {
            startAt.compareTo(currentDate) <= 0
          }

          // When there is a start date, only this value decides the result. With no end date it is
          // null, and the elvis below gives true. Otherwise it is true up to the end date, so an
          // end date of yesterday gives false.
          val lastOnTime = if (saleEndAt != null) {
            currentDate.compareTo(saleEndAt) <= 0
          } else {
            null
          }

          lastOnTime
        } ?: true
      }
    }
}
