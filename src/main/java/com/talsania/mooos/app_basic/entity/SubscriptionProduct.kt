/*
 * Describes one purchasable subscription product and renders its price into two resource-based
 * strings using thousands-separated digits.
 */
package com.talsania.mooos.app_basic.entity

import app.ids.ResourceIdTable
import app.util.formatThousands
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.Serializable

data class SubscriptionProduct(
    val id: Int?,
    val name: String?,
    val price: Int?,
    val period: Int?,
    @Json(name = "product_id") val productId: String?
) : Serializable {
    /**
     * Returns an empty string instead of formatted text when price is missing; getProductPrice
     * follows the same rule with a different resource.
     */
    fun getPeriodPriceSmallest(): String {
        return if (price != null) {
            MOOOSApplication.applicationContext
                .getString(ResourceIdTable.periodPriceSmallest, price.formatThousands())
        } else ""
    }

    fun getProductPrice(): String {
        return if (price != null) {
            MOOOSApplication.applicationContext
                .getString(ResourceIdTable.productPrice, price.formatThousands())
        } else ""
    }
}
