/*
 * Builds the navigation action that opens a notice's detail screen, carrying the notice id in the
 * argument bundle under the key "noticeId". Callers get it only through the companion factory.
 */
package com.talsania.mooos.app_basic.view.main.notice

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.R

sealed class NoticeActions {

    companion object {
        fun toNoticeDetail(noticeId: Int): NavDirections =
            NoticeDetailAction(noticeId)
    }

    private class NoticeDetailAction(
        private val noticeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_notice_to_notice_detail
        override val arguments: Bundle get() = Bundle().apply {
            putInt("noticeId", noticeId)
        }

        /**
         * Two actions are equal exactly when their notice ids match, and hashCode uses the same id
         * so the two agree.
         */
        override fun equals(other: Any?): Boolean {
            return (other is NoticeDetailAction) && noticeId == other.noticeId
        }

        override fun hashCode(): Int {
            return noticeId.hashCode()
        }

        override fun toString(): String {
            return "ActionNoticeToNoticeDetail(noticeId=$noticeId)"
        }
    }
}
