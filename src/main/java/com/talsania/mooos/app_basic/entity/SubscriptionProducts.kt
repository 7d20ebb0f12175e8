/*
 * Bundles the product list with the user's current plan, which may be null while the list may not.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class SubscriptionProducts(
    @Json(name = "subscription_products") val subscriptionProducts: List<SubscriptionProduct>,
    @Json(name = "subscription_plan") val subscriptionPlan: SubscriptionPlan?
) : Serializable
