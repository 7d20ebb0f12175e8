/*
 * Builds navigation directions for the bulletin board screens. The factory companion returns
 * either an action-only direction or a private data class that packs its fields into a Bundle.
 * Callers see only NavDirections, so the bundle keys below are what the destination screens must
 * read.
 */
package com.talsania.mooos.app_basic.view.bbs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

abstract class BbsActions {
    companion object BbsActionFactory {
        fun createBbsList(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.actionBbsList)
        }

        /**
         * Only bbsThreadId is required and the other arguments default to null or false. The
         * defaults are still written into the bundle, so the destination finds explicit null or
         * false values rather than missing keys.
         */
        fun createBbsToBbsMessage(
            bbsThreadId: Int,
            createId: String? = null,
            bbsTitle: String? = null,
            notificationType: String? = null,
            targetId: String? = null,
            onYourThread: Boolean = false,
            keySearch: String? = null,
            isSearchBbs: Boolean = false,
        ): NavDirections =
            ActionBbsToBbsMessage(
                bbsThreadId,
                createId,
                bbsTitle,
                notificationType,
                targetId,
                onYourThread,
                keySearch,
                isSearchBbs
            )

        fun createBbsToSearch(bbsThreadArtist: BbsSearchArtistComment?): NavDirections = ActionBbsToSearch(
            bbsThreadArtist
        )
    }

    private data class ActionBbsToBbsMessage(
        private val bbsThreadId: Int,
        private val createId: String?,
        private val bbsTitle: String?,
        private val notificationType: String?,
        private val targetId: String?,
        private val onYourThread: Boolean,
        private val keySearch: String?,
        private val isSearchBbs: Boolean
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionBbsToBbsMessage

        /**
         * This is a getter, so a new Bundle is built each time arguments is read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The keys mix camelCase and snake_case, and renaming any of them breaks the
                // destination's lookup.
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

    private data class ActionBbsToSearch(
        private val bbsThreadArtist: BbsSearchArtistComment?,
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionBbsToSearch

        override val arguments: Bundle
            get() = Bundle().apply {
                // Picks putParcelable or putSerializable by checking BbsSearchArtistComment's type
                // at runtime, and Parcelable wins when both apply. If the class is neither, the
                // bundle stays empty and no artist argument is passed.
                if (Parcelable::class.java.isAssignableFrom(BbsSearchArtistComment::class.java)) {
                    putParcelable(
                        "bbsThreadArtist",
                        bbsThreadArtist as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(BbsSearchArtistComment::class.java)) {
                    putSerializable(
                        "bbsThreadArtist",
                        bbsThreadArtist as Serializable?
                    )
                }
            }
    }
}
