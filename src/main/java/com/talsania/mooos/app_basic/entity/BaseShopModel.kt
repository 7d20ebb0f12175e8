/*
 * Holds the shared, Moshi-mapped fields of a shop item: ids, texts, category, type, the public,
 * display and purchase date windows, flags, status and price. It adds helpers that turn the
 * purchase dates and the price into display strings. The date helpers read the app's date format
 * from string resources through the application context.
 */
package com.talsania.mooos.app_basic.entity

import res.Strings
import app.util.formatDate
import app.util.formatThousands
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import java.util.Date

/**
 * Open, with mutable nullable properties, so subclasses can inherit them and an instance can be
 * built with no arguments and filled field by field; every field defaults to null except
 * isSelected.
 */
open class BaseShopModel {
    var id: Int? = null
    var title: String? = null
    var description: String? = null

    @Json(name = "category")
    var category: String? = null

    @Json(name = "product_type")
    var productType: String? = null

    @Json(name = "public_start_at")
    var publicStartAt: Date? = null

    @Json(name = "public_end_at")
    var publicEndAt: Date? = null

    @Json(name = "display_start_at")
    var displayStartAt: Date? = null

    @Json(name = "display_end_at")
    var displayEndAt: Date? = null

    @Json(name = "purchase_start_at")
    var purchaseStartAt: Date? = null

    @Json(name = "purchase_end_at")
    var purchaseEndAt: Date? = null

    @Json(name = "sample_playable")
    var samplePlayable: Boolean? = null

    @Json(name = "paid_member_only")
    var paidMemberOnly: Boolean? = null

    @Json(name = "is_new")
    var isNew: Boolean? = null

    var status: String? = null


    @Json(name = "purchasing_price")
    var purchasePrice: Int? = null

    /**
     * Non-null and defaulting to false, unlike every other field here, and it carries no JSON name
     * annotation.
     */
    var isSelected: Boolean = false

    /**
     * Compares the raw status string with the value of ShopProduct.Status.PURCHASED.
     */
    fun isPurchased(): Boolean = status == ShopProduct.Status.PURCHASED.value

    /**
     * formats the purchase end date with the app's date format string
     */
    fun getPurchaseEndAtTime(): String {
        // The format is read from resources on every call, so no Context argument is needed; a
        // null purchaseEndAt gives an empty string.
        val context = MOOOSApplication.applicationContext
        val dateFormat = context.getString(Strings.dateFormat)
        return purchaseEndAt?.formatDate(dateFormat) ?: ""
    }

    /**
     * formats the purchase start date with the app's date format string
     */
    fun getPurchaseStartAtTime(): String {
        // Works the same way as getPurchaseEndAtTime; a null purchaseStartAt gives an empty
        // string.
        val context = MOOOSApplication.applicationContext
        val dateFormat = context.getString(Strings.dateFormat)
        return purchaseStartAt?.formatDate(dateFormat) ?: ""
    }

    fun purchasePriceFormat(): String {
        // Gives an empty string when purchasePrice is null; otherwise formatThousands decides the
        // text.
        return purchasePrice?.formatThousands() ?: ""
    }
}
