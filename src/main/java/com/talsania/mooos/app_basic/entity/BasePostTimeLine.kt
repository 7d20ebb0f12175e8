package com.talsania.mooos.app_basic.entity

import app.resources.StringIds2
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication

/**
 * base timeline
 */
abstract class BasePostTimeLine(
    @Json(name = "is_display_for_free_customer")
    open val isDisplayForFreeCustomer: Boolean? = null,

    @Json(name = "is_limited_lite_plan")
    open val isLimitedLitePlan: Boolean? = null
) {

    private var postLimitFlag: Boolean = false

    /**
     * contents limit text
     */
    var litePlanLimitedTextForContent: String? = null

    /**
     * images limit text
     */
    var litePlanLimitedTextForImages: String? = null

    /**
     * anket limit text
     */
    var litePlanLimitedTextForAnket: String? = null

    /**
     * Limit text for the contents of a post for Lite/Free plan members
     */
    fun getLimitedTextContentsForFreeOrLimitPlan(): String {
        return getLimitedText(litePlanLimitedTextForContent, StringIds2.limited_text_contents_for_free_member)
    }

    /**
     * Limit text for the images of a post for Lite/Free plan members
     */
    fun getLimitedTextImagesForFreeOrLimitPlan(): String {
        return getLimitedText(litePlanLimitedTextForImages, StringIds2.limited_text_images_for_free_member)
    }

    /**
     * Limit text for the anket of a post for Lite/Free plan members
     */
    fun getLimitedTextAnketForFreeOrLimitPlan(): String {
        return getLimitedText(litePlanLimitedTextForAnket, StringIds2.limited_text_anket_for_free_member)
    }

    /**
     * Returns "" when the post is not limited. Lite-plan posts use their own text (or "" if
     * unset); all other limited posts use the bundled free-member string.
     */
    private fun getLimitedText(litePlanText: String?, freeMemberTextRes: Int): String {
        if (!isPostLimitForFreeOrLimitPlan()) {
            return ""
        }

        return when {
            isLimitedLitePlan == true -> litePlanText ?: ""
            else -> MOOOSApplication.applicationContext.getString(freeMemberTextRes)
        }
    }

    fun isPostLimitForFreeOrLimitPlan(): Boolean {
        // Besides the flag set by setPostLimitForFreeOrLimitPlan, only an explicit false on
        // isDisplayForFreeCustomer limits the post; null on either flag counts as not limited.
        return postLimitFlag || (isLimitedLitePlan == true) || (isDisplayForFreeCustomer == false)
    }

    fun setPostLimitForFreeOrLimitPlan(isPostLimitForFreeOrLimitPlan: Boolean) {
        postLimitFlag = isPostLimitForFreeOrLimitPlan
    }
}
