/*
 * Builds the single navigation request that leaves the search-message screen for a thread's
 * messages. It uses the same action id and the same Bundle keys as the thread-message action in
 * BbsSearchDirections, so the destination reads both the same way.
 */
package com.talsania.mooos.app_basic.view.bbs.search.message

import android.os.Bundle
import androidx.navigation.NavDirections
import res.Ids

abstract class BbsSearchMsgDirections {
    private data class ActionBbsToBbsMessage(
            private val bbsThreadId: Int,
            private val createId: String?,
            private val bbsTitle: String?,
            private val notificationType: String?,
            private val targetId: String?,
            private val onYourThread: Boolean,
            private val keySearch: String?,
            private val isSearchBbs: Boolean,
    ) : NavDirections {
        override val actionId: Int = Ids.actionBbsToBbsMessage

        /**
         * Keys mix camelCase and snake_case; the destination must use exactly these strings, and a
         * new Bundle is built on each read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("bbsThreadId", bbsThreadId)
                putString("createId", createId)
                putString("bbsTitle", bbsTitle)
                putString("notification_type", notificationType)
                putString("target_id", targetId)
                putBoolean("on_your_thread", onYourThread)
                putString("key_search", keySearch)
                putBoolean("is_search_bbs", isSearchBbs)
            }
    }

    companion object {
        /**
         * Defaults match the other factory: only bbsThreadId is required, the flags default to
         * false and the strings to null.
         */
        fun actionBbsToBbsMessage(
                bbsThreadId: Int,
                createId: String? = null,
                bbsTitle: String? = null,
                notificationType: String? = null,
                targetId: String? = null,
                onYourThread: Boolean = false,
                keySearch: String? = null,
                isSearchBbs: Boolean = false
        ): NavDirections = ActionBbsToBbsMessage(
            bbsThreadId = bbsThreadId,
            createId = createId,
            bbsTitle = bbsTitle,
            notificationType = notificationType,
            targetId = targetId,
            onYourThread = onYourThread,
            keySearch = keySearch,
            isSearchBbs = isSearchBbs
        )
    }
}
