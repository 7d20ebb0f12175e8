/*
 * Builds the navigation action that carries a thread id and optional search, notification and plan
 * details to its destination. Callers use Factory.create, which wraps the values in a private
 * NavDirections; navigation then reads actionId and arguments from it. Each create call returns a
 * new immutable value.
 */
package com.talsania.mooos.app_basic.view.bbs.search.message

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds

/**
 * The private constructor means the class is never instantiated; only its companion is used.
 */
class BbsToBbsMessageDirections private constructor() {
    /**
     * As a data class, two actions with equal fields compare equal.
     */
    private data class ActionBbsToBbsMessage(
        val bbsThreadId: Int,
        val createId: String?,
        val bbsTitle: String?,
        val notificationType: String?,
        val targetId: String?,
        val onYourThread: Boolean,
        val targetIdSearch: String?,
        val keySearch: String?,
        val isSearchBbs: Boolean,
        val isLimitLitePlan: Boolean,
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_bbs_to_bbs_message

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so editing a returned Bundle never affects
                // later reads.
                val result = Bundle()
                result.putInt("bbsThreadId", this.bbsThreadId)
                result.putString("createId", this.createId)
                result.putString("bbsTitle", this.bbsTitle)
                // Keys mix camelCase and snake_case exactly as written, so readers must use these
                // same strings. Null strings are still stored under their key.
                result.putString("notification_type", this.notificationType)
                result.putString("target_id", this.targetId)
                result.putBoolean("on_your_thread", this.onYourThread)
                result.putString("target_id_search", this.targetIdSearch)
                result.putString("key_search", this.keySearch)
                result.putBoolean("is_search_bbs", this.isSearchBbs)
                result.putBoolean("isLimitLitePlan", this.isLimitLitePlan)
                return result
            }
    }

    companion object Factory {
        /**
         * Only bbsThreadId is required. For example, create(7) leaves every string null and every
         * flag false.
         */
        fun create(
            bbsThreadId: Int,
            createId: String? = null,
            bbsTitle: String? = null,
            notificationType: String? = null,
            targetId: String? = null,
            onYourThread: Boolean = false,
            targetIdSearch: String? = null,
            keySearch: String? = null,
            isSearchBbs: Boolean = false,
            isLimitLitePlan: Boolean = false,
        ): NavDirections = ActionBbsToBbsMessage(
            bbsThreadId,
            createId,
            bbsTitle,
            notificationType,
            targetId,
            onYourThread,
            targetIdSearch,
            keySearch,
            isSearchBbs,
            isLimitLitePlan,
        )
    }
}
