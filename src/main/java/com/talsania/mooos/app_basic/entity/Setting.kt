/*
 * Bundles the customer's settings with optional subscription plans and an address, and resolves a
 * display label for the plan.
 */
package com.talsania.mooos.app_basic.entity

import app.ids.AppResources
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.Serializable

data class Setting(
    val customer: CustomerSelf,
    @Json(name = "subscription_plan") val subscriptionPlan: SubscriptionPlan?,
    val address: Address?,
    @Json(name = "classic_subscription_plan") val classicSubscriptionPlan: SubscriptionPlan? = null
) : Serializable {

    /**
     * Shows the plan's subscriptionProductId as text when a plan exists, otherwise the no-plan
     * resource string. classicSubscriptionPlan is never consulted.
     */
    fun displayPlanName(): String {
        return if (subscriptionPlan != null) subscriptionPlan.subscriptionProductId.toString()
        else MOOOSApplication.applicationContext.getString(AppResources.noSubscriptionPlan)
    }
}
