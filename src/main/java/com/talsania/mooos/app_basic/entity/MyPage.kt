/*
 * Groups the customer, coin balance, subscription plan and failed-renewal alert flag from
 * snake_case JSON; every field is non-nullable.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class MyPage(
    @Json(name = "customer") val customer: CustomerSelf,
    @Json(name = "coin_balance") val coinBalance: CoinBalance,
    @Json(name = "subscription_plan") val subscriptionPlan: SubscriptionPlan,
    @Json(name = "fail_renew_alert") val failRenewAlert: Boolean
) : Serializable
