/*
 * Builds the navigation action from the notice list to the detail screen, carrying the notice id
 * as an Int under "noticeId"; callers see only NavDirections.
 */
package com.talsania.mooos.app_basic.view.main.notice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsania.mooos.R

sealed class NoticeDirections {
    companion object {
        fun toNoticeDetail(noticeId: Int): NavDirections = ActionNoticeToNoticeDetail(noticeId)
    }

    private class ActionNoticeToNoticeDetail(private val noticeId: Int) : NavDirections {
        override val actionId: Int
			get() = R.id.actionNoticeToNoticeDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("noticeId", noticeId)
            }

        /**
         * Equality and hash use noticeId only, so two actions to the same notice are equal.
         */
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNoticeToNoticeDetail) return false
            return noticeId == other.noticeId
        }

        override fun hashCode(): Int {
            return Integer.hashCode(noticeId)
        }

        override fun toString(): String {
            return "ActionNoticeToNoticeDetail(noticeId=$noticeId)"
        }

    }
}
