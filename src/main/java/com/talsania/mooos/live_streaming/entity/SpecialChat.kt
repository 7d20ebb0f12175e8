/*
 * Describes one purchasable special chat item, read by Moshi from snake_case JSON, and formats its
 * price for display through a string resource.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.Serializable

@Keep
data class SpecialChat(
    val id: Int,
    val name: String,
    val price: Int,
    @Json(name = "min_price")
    val minPrice: Int,
    @Json(name = "max_price")
    val maxPrice: Int,
    val duration: Int,
    @Json(name = "animation_url")
    val animationUrl: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "color_code")
    val colorCode: String,
    val amount: Int
) : Serializable {
    // Local copies of the images, set once they are downloaded; the API never sends them.
    @Transient
    var cachedAnimationUrl: String? = null

    @Transient
    var cachedImageUrl: String? = null
    fun getPriceDisplayValue(): String =
        MOOOSApplication.applicationContext.getString(R.string.special_chat_price_display_value, price)
}
