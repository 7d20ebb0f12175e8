/*
 * Navigation directions from the delete-account screen to its confirmation step. They carry the
 * chosen reasons and two free-text notes in a Bundle. The private constructor and the private
 * action class leave actionDeleteAccountToConfirm as the only way to build one.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ids.ResourceIds

abstract class DeleteAccountFragmentDirections private constructor() {
    private data class ActionDeleteAccountToConfirm(
        val reasons: Array<String>,
        val note: String,
        val otherNote: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionDeleteAccountToConfirm

        /**
         * Builds a new Bundle on every read. The keys reasons, note and otherNote are the names
         * the destination reads its arguments under.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("reasons", reasons)
                result.putString("note", note)
                result.putString("otherNote", otherNote)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDeleteAccountToConfirm) return false

            if (reasons != other.reasons) return false
            if (note != other.note) return false
            if (otherNote != other.otherNote) return false

            return true
        }

        /**
         * Hashes the array by its contents, so two actions with equal reason lists and notes get
         * the same hash.
         */
        override fun hashCode(): Int {
            var result = reasons.contentHashCode()
            result = 31 * result + note.hashCode()
            result = 31 * result + otherNote.hashCode()
            return result
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers see only actionId and arguments.
         */
        fun actionDeleteAccountToConfirm(
            reasons: Array<String>,
            note: String,
            otherNote: String
        ): NavDirections =
            ActionDeleteAccountToConfirm(reasons, note, otherNote)
    }
}
