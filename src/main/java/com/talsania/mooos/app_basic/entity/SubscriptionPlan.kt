/*
 * Holds one subscription plan decoded from snake_case JSON keys and turns its nullable fields into
 * display text built from string resources through the application context. The raw status string
 * is mapped once to an enum whose display label feeds the alert text. The same two flags drive
 * both isShowAlertMessage and the choice of message in alertMessage.
 */
package com.talsania.mooos.app_basic.entity

import app.ids.ResourceIdTable
import app.util.formatDateLocalized
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.Serializable
import java.util.Date

data class SubscriptionPlan(
    @Json(name = "subscription_product_id") val subscriptionProductId: Int?,
    val period: Int?,
    @Json(name = "start_at") val startAt: Date?,
    @Json(name = "end_at") val endAt: Date?,
    @Json(name = "next_purchase_date") val nextPurchaseDate: Date?,
    @Json(name = "next_plan_title") val nextPlanTitle: String?,
    @Json(name = "next_plan_price") val nextPlanPrice: Int?,
    @Json(name = "plan_title") val planTitle: String?,
    val price: Int?,
    @Json(name = "is_canceling") val isCanceling: Boolean?,
    @Json(name = "is_change_plan") val isChangePlan: Boolean?,
    @Json(name = "is_app_subscribed") val isAppSubscribed: Boolean?,
    @Json(name = "subscription_status") val subscriptionStatusStr: String?,
    @Json(name = "in_retry_period") val inRetryPeriod: Boolean?
) : Serializable {
    /**
     * Computed once when the object is constructed: the first enum whose value equals the raw
     * string wins, so "apple" gives APPLE while null or an unknown string such as "amazon" falls
     * back to FREE.
     */
    val subscriptionStatus: SubscriptionStatus =
        SubscriptionStatus.values().firstOrNull { it.value == subscriptionStatusStr } ?: SubscriptionStatus.FREE

    /**
     * value matches the JSON status string; display is the label inserted into the plan-change
     * alert.
     */
    enum class SubscriptionStatus(val value: String, val display: String) {
        FREE("free", "free"),
        WEB("web", "公式サイト"),
        APPLE("apple", "Apple"),
        GOOGLE("google", "Google")
    }

    /**
     * プラン変更時・解約時のアラートメッセージを返す
     */
    val alertMessage: String
        get() =
            if (isChangePlan == true) MOOOSApplication.applicationContext
                .getString(ResourceIdTable.changePlanAlertMessage, nextPurchaseDate?.let {
                    // The next purchase date is formatted only when present; the status label,
                    // next plan title and price follow as further format arguments.
                    nextPurchaseDate.formatDateLocalized(MOOOSApplication.applicationContext
                            .getString(ResourceIdTable.dateFormatPattern))
                }, subscriptionStatus.display, nextPlanTitle, nextPlanPrice)
            else MOOOSApplication.applicationContext.getString(ResourceIdTable.cancelingAlertMessage, nextPurchaseDate?.let {
                // Canceling text is used whenever isChangePlan is not true, including when it is
                // null.
                nextPurchaseDate.formatDateLocalized(MOOOSApplication.applicationContext.getString(ResourceIdTable.dateFormatPattern))
            })

    fun getApplicablePeriodTime(): String {
        return MOOOSApplication.applicationContext.getString(
            ResourceIdTable.applicablePeriodTime, startAt?.let {
                // Start and end dates share the same pattern resource, and each is formatted only
                // when present.
                startAt.formatDateLocalized(MOOOSApplication.applicationContext.getString(ResourceIdTable.dateFormatPattern))
            }, endAt?.let {
                endAt.formatDateLocalized(MOOOSApplication.applicationContext.getString(ResourceIdTable.dateFormatPattern))
            }
        )
    }

    fun getDisplayName(): String {
        return MOOOSApplication.applicationContext
            .getString(ResourceIdTable.planDisplayName, planTitle, price)
    }

    fun getPlanUser(): String {
        // A missing period is passed as 0.
        return MOOOSApplication.applicationContext
            .getString(ResourceIdTable.planUser, period ?: 0)
    }

    fun isShowAlertMessage(): Boolean {
        // Null flags count as false, so only an explicit true in either field returns true.
        return isCanceling == true || isChangePlan == true
    }
}
