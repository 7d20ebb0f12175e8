/*
 * Holds five optional navigation arguments and rebuilds them from a Bundle, mapping each property
 * to a snake_case key, e.g. idPostTimeline from id_post_timeline.
 */
package app.timeline

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimeLineFragmentArgs(
        val notificationType: String?,

        val sourceId: String?,

        val targetId: String?,

        val parentCommentId: String?,

        val idPostTimeline: String?
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeLineFragmentArgs {
            // Set before any read, so values stored in the Bundle load with this class's loader.
            bundle.classLoader = TimeLineFragmentArgs::class.java.classLoader
            // No field is required: an absent key gives null, and so does a present key that does
            // not hold a String, since getString returns null then.
            return TimeLineFragmentArgs(
                notificationType = when {
                    bundle.containsKey("notification_type") -> bundle.getString("notification_type")
                    else -> null
                },
                sourceId = when {
                    bundle.containsKey("source_id") -> bundle.getString("source_id")
                    else -> null
                },
                targetId = when {
                    bundle.containsKey("target_id") -> bundle.getString("target_id")
                    else -> null
                },
                parentCommentId = when {
                    bundle.containsKey("parent_comment_id") -> bundle.getString("parent_comment_id")
                    else -> null
                },
                idPostTimeline = when {
                    bundle.containsKey("id_post_timeline") -> bundle.getString("id_post_timeline")
                    else -> null
                }
            )
        }

    }
}
