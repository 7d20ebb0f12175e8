/*
 * Holds typed navigation arguments and rebuilds them from a Bundle. fromBundle checks each key
 * separately: bbsThreadId is required and throws if absent, while every other entry falls back to
 * null or false.
 */
package app.bbs

import android.os.Bundle
import androidx.navigation.NavArgs

data class BbsThreadMessageFragmentArgs(
        val bbsThreadId: Int,

        val createId: String?,

        val bbsTitle: String?,

        val notificationType: String?,

        val targetId: String?,

        val onYourThread: Boolean,

        val keySearch: String?,

        val isSearchBbs: Boolean,

): NavArgs {
    /**
     * @suppress
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BbsThreadMessageFragmentArgs {
            // Sets the class loader before any read, so values stored in the Bundle load with this
            // class's loader.
            bundle.classLoader = BbsThreadMessageFragmentArgs::class.java.classLoader
            val __bbsThreadId : Int
            // The key is checked first because getInt returns 0 for a missing key, and that could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("bbsThreadId")) {
                __bbsThreadId = bundle.getInt("bbsThreadId")
            } else {
                throw IllegalArgumentException("Required argument \"bbsThreadId\" is missing and does not have an android:defaultValue")
            }
            // Several Bundle keys differ from the property names, e.g. keySearch is read from
            // key_search and isSearchBbs from is_search_bbs.
            val __keySearch : String?
            if (bundle.containsKey("key_search")) {
                __keySearch = bundle.getString("key_search")
            } else {
                __keySearch = null
            }
            val __isSearchBbs : Boolean
            if (bundle.containsKey("is_search_bbs")) {
                __isSearchBbs = bundle.getBoolean("is_search_bbs")
            } else {
                __isSearchBbs = false
            }
            // Values are passed by position, so they must stay in constructor order: bbsThreadId,
            // createId, bbsTitle, notificationType, targetId, onYourThread, keySearch,
            // isSearchBbs.
            return BbsThreadMessageFragmentArgs(
                    __bbsThreadId,
                    when {
                        bundle.containsKey("createId") -> bundle.getString("createId")
                        else -> null
                    },
                    when {
                        bundle.containsKey("bbsTitle") -> bundle.getString("bbsTitle")
                        else -> null
                    },
                    when {
                        bundle.containsKey("notification_type") -> bundle.getString("notification_type")
                        else -> null
                    },
                    when {
                        bundle.containsKey("target_id") -> bundle.getString("target_id")
                        else -> null
                    },
                    when {
                        // A present key returns its stored boolean; an absent key gives false, the
                        // same as a stored false.
                        bundle.containsKey("on_your_thread") -> bundle.getBoolean("on_your_thread")
                        else -> false
                    },
                    __keySearch,
                    __isSearchBbs
            )
        }

    }
}
