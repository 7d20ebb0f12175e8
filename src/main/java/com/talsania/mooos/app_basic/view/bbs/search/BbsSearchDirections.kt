/*
 * Builds the navigation requests that leave the bbs search screen for three destinations. Each
 * private data class fixes an action id and packs its fields into a Bundle under fixed key names.
 * Callers reach these classes only through the companion factories, which return plain
 * NavDirections. The receiving screens must read the same key strings.
 */
package com.talsania.mooos.app_basic.view.bbs.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import java.io.Serializable
import res.Ids

abstract class BbsSearchDirections {
    /**
     * Being a data class, two requests with equal fields compare equal.
     */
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
         * A fresh Bundle is built on each read; null strings are still stored under their keys, so
         * the receiver sees the key with a null value.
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

    private data class ActionBbsToBbsMsgArtist(
            private val nameAyu: String?,
    ) : NavDirections {
        override val actionId: Int = Ids.actionBbsToBbsMsgArtist

        override val arguments: Bundle
            get() = Bundle().apply {
            putString("name_ayu", nameAyu)
        }
    }

    private data class ActionBbsToBbsMsg(
            private val bbsThreadItem: BbsThreadItem?,
            private val amountMsg: String?,
    ) : NavDirections {
        override val actionId: Int = Ids.actionBbsToBbsMsg

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check is on the class, not the instance, so every call takes the same
                // branch; if BbsThreadItem is neither Parcelable nor Serializable, no
                // bbsThreadItem entry is written at all. A null item is stored as null in
                // whichever branch runs.
                if (Parcelable::class.java.isAssignableFrom(BbsThreadItem::class.java)) {
                    putParcelable("bbsThreadItem", this@ActionBbsToBbsMsg.bbsThreadItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BbsThreadItem::class.java)) {
                    putSerializable("bbsThreadItem", this@ActionBbsToBbsMsg.bbsThreadItem as Serializable?)
                }
                putString("amountMsg", amountMsg)
            }
    }

    companion object {
        /**
         * Only bbsThreadId is required; the rest default to null or false, so a call with just 7
         * sends bbsThreadId 7, both flags false and null strings.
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

        /**
         * The name is passed as is, null included, under "name_ayu".
         */
        fun actionBbsToBbsMsgArtist(nameAyu: String?): NavDirections =
                ActionBbsToBbsMsgArtist(nameAyu)

        fun actionBbsToBbsMsg(bbsThreadItem: BbsThreadItem?,
                              amountMsg: String?): NavDirections =
                ActionBbsToBbsMsg(
                    bbsThreadItem = bbsThreadItem,
                    amountMsg = amountMsg
                )
    }
}
