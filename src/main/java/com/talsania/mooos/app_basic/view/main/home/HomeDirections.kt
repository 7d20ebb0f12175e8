/*
 * Builds the navigation actions that leave the home screen, each as a NavDirections that pairs an
 * action id with an argument Bundle. The companion factories are the only way in. Each returns
 * either a private data class or an ActionOnlyNavDirections when the action needs no arguments. A
 * data class keeps its arguments as fields and writes them into a new Bundle every time arguments
 * is read. The Bundle keys must match the argument names the destinations read, and they mix
 * snake_case and camelCase.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import java.io.Serializable

@Suppress("ClassName")
abstract class HomeDirections {
    /**
     * As a data class, two actions with equal fields compare equal and share a hashCode.
     */
    private data class ToLiveStreamingAction(val isTestAccount: Boolean) : NavDirections {
        override val actionId: Int = ResourceIds.actionHomeToLiveStreaming
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("is_test_account", isTestAccount)
            }
    }

    private data class ToFormAction(
        val subscriptionPlan: SubscriptionPlan?,
        val isUserSubscription: Boolean
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionHomeToForm
        override val arguments: Bundle
            get() = Bundle().apply {
                // Chooses the Bundle method from the declared type SubscriptionPlan: putParcelable
                // if it implements Parcelable, otherwise putSerializable if it is Serializable. If
                // it is neither, the key is left out. With either method, a null plan is stored as
                // a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    putParcelable("subscriptionPlan", this@ToFormAction.subscriptionPlan as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    putSerializable("subscriptionPlan", this@ToFormAction.subscriptionPlan as Serializable?)
                }
                putBoolean("isUserSubscription", isUserSubscription)
            }
    }

    private data class ToShopifyAction(
        val subscriptionPlan: SubscriptionPlan?,
        val customerType: String?,
        val collection: ShopifyCollection?,
        val isEc: Boolean
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionHomeToShopify
        override val arguments: Bundle
            get() = Bundle().apply {
                // Makes the same Parcelable-then-Serializable choice as ToFormAction, done
                // separately for the plan and, below, for the collection.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    putParcelable("subscriptionPlan", this@ToShopifyAction.subscriptionPlan as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    putSerializable("subscriptionPlan", this@ToShopifyAction.subscriptionPlan as Serializable?)
                }
                // A null customerType is stored as a null string under the key, not omitted.
                putString("customerType", customerType)
                if (Parcelable::class.java.isAssignableFrom(ShopifyCollection::class.java)) {
                    putParcelable("collection", this@ToShopifyAction.collection as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShopifyCollection::class.java)) {
                    putSerializable("collection", this@ToShopifyAction.collection as Serializable?)
                }
                putBoolean("isEc", isEc)
            }
    }

    private data class ToTimelineAction(
        val notificationType: String?,
        val sourceId: String?,
        val targetId: String?,
        val parentCommentId: String?,
        val idPostTimeline: String?
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionHomeToTimeline
        override val arguments: Bundle
            get() = Bundle().apply {
                // Every key is written even when its value is null, so containsKey is true for all
                // five.
                putString("notification_type", notificationType)
                putString("source_id", sourceId)
                putString("target_id", targetId)
                putString("parent_comment_id", parentCommentId)
                putString("id_post_timeline", idPostTimeline)
            }
    }

    private data class ToBbsAction(
        val notificationType: String?,
        val sourceId: String?,
        val targetId: String?
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionHomeToBbs
        override val arguments: Bundle
            get() = Bundle().apply {
                // The first three keys match ToTimelineAction's, so a destination can read
                // notification data the same way for both actions.
                putString("notification_type", notificationType)
                putString("source_id", sourceId)
                putString("target_id", targetId)
            }
    }

    private data class ToScratchAction(val scratchEventId: String?) : NavDirections {
        override val actionId: Int = ResourceIds.actionHomeToScratch
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("scratch_event_id", scratchEventId)
            }
    }

    companion object {
        /**
         * isTestAccount defaults to false, so toLiveStreamingAction() passes is_test_account =
         * false.
         */
        fun toLiveStreamingAction(isTestAccount: Boolean = false): NavDirections =
            ToLiveStreamingAction(isTestAccount)

        fun toFormAction(subscriptionPlan: SubscriptionPlan?, isUserSubscription: Boolean): NavDirections =
            ToFormAction(subscriptionPlan, isUserSubscription)

        fun toShopifyAction(
            subscriptionPlan: SubscriptionPlan?,
            customerType: String?,
            collection: ShopifyCollection?,
            isEc: Boolean
        ): NavDirections = ToShopifyAction(
            subscriptionPlan,
            customerType,
            collection,
            isEc
        )

        /**
         * All arguments default to null. postId is stored in the idPostTimeline field and sent
         * under the key id_post_timeline.
         */
        fun toTimelineAction(
            notificationType: String? = null,
            sourceId: String? = null,
            targetId: String? = null,
            parentCommentId: String? = null,
            postId: String? = null
        ): NavDirections = ToTimelineAction(
            notificationType,
            sourceId,
            targetId,
            parentCommentId,
            postId
        )

        fun toBbsAction(
            notificationType: String? = null,
            sourceId: String? = null,
            targetId: String? = null
        ): NavDirections = ToBbsAction(
            notificationType,
            sourceId,
            targetId
        )

        /**
         * An ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun toPrimaryAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionHomeToPrimary)
        fun toSecondaryAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionHomeToSecondary)

        /**
         * Calling this with no argument writes scratch_event_id as null.
         */
        fun toScratchAction(scratchEventId: String? = null): NavDirections = ToScratchAction(scratchEventId)
        fun toTertiaryAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionHomeToTertiary)
    }
}
