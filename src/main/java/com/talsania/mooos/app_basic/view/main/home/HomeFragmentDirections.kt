/*
 * Builds the navigation requests that lead from the home screen to other destinations. Each
 * companion factory wraps its arguments in a private NavDirections class. In that class, actionId
 * is a fixed action resource, and the arguments getter packs the fields into a new Bundle under
 * string keys on every read. These classes compare and hash by value, field by field, so two
 * requests with equal arguments are interchangeable. Object-typed arguments go in as Parcelable or
 * Serializable, depending on which interface their type implements; this is checked at run time,
 * Parcelable first.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import java.io.Serializable
import resources.R

/**
 * Being abstract, with only a companion and private nested types, this class is used purely
 * through the companion factories and is never instantiated.
 */
abstract class HomeFragmentDirections {

    companion object {
        /**
         * All six parameters are required, with no defaults; toTimeline, toLiveStreaming, toForm,
         * toShop, toBelveTixList and toScratch instead default every parameter.
         */
        fun toShopify(
            classicCustomerType: String?,
            classicSubscriptionPlan: SubscriptionPlan?,
            subscriptionPlan: SubscriptionPlan?,
            customerType: String?,
            collection: ShopifyCollection?,
            isEc: Boolean,
        ): NavDirections {
            // Arguments are passed by position, so their order must match the constructor;
            // swapping the two String? or the two SubscriptionPlan? values would still compile.
            return ActionHomeToShopify(
                classicCustomerType,
                classicSubscriptionPlan,
                subscriptionPlan,
                customerType,
                collection,
                isEc
            )
        }

        /**
         * Every parameter defaults to null, so toTimeline() with no arguments yields a request
         * whose Bundle holds six keys, each mapped to a null string.
         */
        fun toTimeline(
            notificationType: String? = null,
            sourceId: String? = null,
            targetId: String? = null,
            parentCommentId: String? = null,
            idPostTimeline: String? = null,
            categoryId: String? = null,
        ): NavDirections {
            // Six String? values are passed positionally; the constructor's order decides which
            // Bundle key each one lands under.
            return ActionHomeToTimeline(
                notificationType,
                sourceId,
                targetId,
                parentCommentId,
                idPostTimeline,
                categoryId
            )
        }

        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so this destination and the
         * default one receive no values.
         */
        fun toAlternate(): NavDirections {
            return ActionOnlyNavDirections(R.id.HOME_TO_ALTERNATE)
        }

        fun toDefault(): NavDirections {
            return ActionOnlyNavDirections(R.id.HOME_TO_DEFAULT)
        }

        /**
         * isTestAccount defaults to false and is still written to the Bundle when false, so the
         * destination always finds a boolean under is_test_account.
         */
        fun toLiveStreaming(
            notificationType: String? = null,
            sourceId: String? = null,
            targetId: String? = null,
            targetType: String? = null,
            sourceType: String? = null,
            isTestAccount: Boolean = false,
            deeplinkAction: DeeplinkAction? = null,
        ): NavDirections {
            return ActionHomeToLiveStreaming(
                notificationType,
                sourceId,
                targetId,
                targetType,
                sourceType,
                isTestAccount,
                deeplinkAction
            )
        }

        /**
         * isUserSubscription defaults to false and is always written; the plan and the form id
         * default to null.
         */
        fun toForm(
            subscriptionPlan: SubscriptionPlan? = null,
            isUserSubscription: Boolean = false,
            targetFormId: String? = null,
        ): NavDirections {
            return ActionHomeToForm(subscriptionPlan, isUserSubscription, targetFormId)
        }

        /**
         * Takes the same parameters as toLiveStreaming minus isTestAccount, and it fills the same
         * snake_case keys.
         */
        fun toShop(
            notificationType: String? = null,
            sourceId: String? = null,
            targetId: String? = null,
            targetType: String? = null,
            sourceType: String? = null,
            deeplinkAction: DeeplinkAction? = null
        ): NavDirections {
            return ActionHomeToShop(
                notificationType,
                sourceId,
                targetId,
                targetType,
                sourceType,
                deeplinkAction
            )
        }

        /**
         * With the null default, the Bundle still carries an id key, mapped to null.
         */
        fun toBelveTixList(belveTixId: String? = null): NavDirections {
            return ActionHomeToBelveTixList(belveTixId)
        }

        /**
         * Both arguments are primitives without defaults, so the destination always receives an
         * int id and a boolean, never null.
         */
        fun toBelveTixDetail(id: Int, checkEndedFromPopup: Boolean): NavDirections {
            return ActionHomeToBelveTixDetail(id, checkEndedFromPopup)
        }

        fun toScratch(scratchEventId: String? = null): NavDirections {
            return ActionHomeToScratch(scratchEventId)
        }
    }

    /**
     * Request for the form destination. Its three fields appear in equals, hashCode, arguments and
     * toString, so a new field has to be added to all four for value semantics to hold.
     */
    private class ActionHomeToForm(
        private val subscriptionPlan: SubscriptionPlan?,
        private val isUserSubscription: Boolean,
        private val targetFormId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_FORM

        /**
         * An identity check comes first, then a type check with is; because Kotlin classes are
         * final by default and this one is private, only another ActionHomeToForm can match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToForm) return false

            if (subscriptionPlan != other.subscriptionPlan) return false
            if (isUserSubscription != other.isUserSubscription) return false
            if (targetFormId != other.targetFormId) return false

            return true
        }

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, so changes a caller makes to one returned
                // Bundle do not show up in later reads.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both goes
                // through putParcelable. The uncast putSerializable call compiles only because
                // SubscriptionPlan is a Serializable type.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    result.putParcelable("subscriptionPlan", subscriptionPlan as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    result.putSerializable("subscriptionPlan", subscriptionPlan)
                }
                result.putBoolean("isUserSubscription", isUserSubscription)
                result.putString("targetFormId", targetFormId)
                return result
            }

        override fun hashCode(): Int {
            // The fold multiplies by 31, and nulls add 0. With no plan, isUserSubscription false
            // and no form id: 0, then 31*0 + 1237 (false's hash) = 1237, then 31*1237 + 0 = 38347.
            var result = subscriptionPlan?.hashCode() ?: 0
            result = 31 * result + isUserSubscription.hashCode()
            result = 31 * result + (targetFormId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeToForm(subscriptionPlan=$subscriptionPlan, isUserSubscription=$isUserSubscription, targetFormId=$targetFormId)"
        }
    }

    /**
     * Request for the live-streaming screen. Its Bundle keys are snake_case strings, and the
     * receiving destination has to read exactly these strings to get the values.
     */
    private class ActionHomeToLiveStreaming(
        private val notificationType: String?,
        private val sourceId: String?,
        private val targetId: String?,
        private val targetType: String?,
        private val sourceType: String?,
        private val isTestAccount: Boolean,
        private val deeplinkAction: DeeplinkAction?
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_LIVE_STREAMING

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToLiveStreaming) return false

            if (notificationType != other.notificationType) return false
            if (sourceId != other.sourceId) return false
            if (targetId != other.targetId) return false
            if (targetType != other.targetType) return false
            if (sourceType != other.sourceType) return false
            if (isTestAccount != other.isTestAccount) return false
            if (deeplinkAction != other.deeplinkAction) return false

            return true
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notification_type", notificationType)
                result.putString("source_id", sourceId)
                result.putString("target_id", targetId)
                result.putString("target_type", targetType)
                result.putString("source_type", sourceType)
                result.putBoolean("is_test_account", isTestAccount)
                // DeeplinkAction is cast in both branches. If its type implements neither
                // interface, deeplink_action is left out of the Bundle entirely instead of being
                // stored as null.
                if (Parcelable::class.java.isAssignableFrom(DeeplinkAction::class.java)) {
                    result.putParcelable("deeplink_action", deeplinkAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeeplinkAction::class.java)) {
                    result.putSerializable("deeplink_action", deeplinkAction as Serializable?)
                }
                return result
            }

        override fun hashCode(): Int {
            // All nulls with isTestAccount false give 0 through sourceType, then 31*0 + 1237 =
            // 1237, then 31*1237 + 0 = 38347 for the null deeplinkAction.
            var result = notificationType?.hashCode() ?: 0
            result = 31 * result + (sourceId?.hashCode() ?: 0)
            result = 31 * result + (targetId?.hashCode() ?: 0)
            result = 31 * result + (targetType?.hashCode() ?: 0)
            result = 31 * result + (sourceType?.hashCode() ?: 0)
            result = 31 * result + isTestAccount.hashCode()
            result = 31 * result + (deeplinkAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeToLiveStreaming(notificationType=$notificationType, sourceId=$sourceId, targetId=$targetId, targetType=$targetType, sourceType=$sourceType, isTestAccount=$isTestAccount, deeplinkAction=$deeplinkAction)"
        }
    }

    /**
     * classicSubscriptionPlan and subscriptionPlan share one type but are compared, hashed and
     * stored separately, each through the same Parcelable-or-Serializable test.
     */
    private class ActionHomeToShopify(
        private val classicCustomerType: String?,
        private val classicSubscriptionPlan: SubscriptionPlan?,
        private val subscriptionPlan: SubscriptionPlan?,
        private val customerType: String?,
        private val collection: ShopifyCollection?,
        private val isEc: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_SHOPIFY

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToShopify) return false

            if (classicCustomerType != other.classicCustomerType) return false
            if (classicSubscriptionPlan != other.classicSubscriptionPlan) return false
            if (subscriptionPlan != other.subscriptionPlan) return false
            if (customerType != other.customerType) return false
            if (collection != other.collection) return false
            if (isEc != other.isEc) return false

            return true
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("classicCustomerType", classicCustomerType)
                // The same interface test is repeated for each plan; both plans always take the
                // same branch because the check looks only at SubscriptionPlan's class, not at the
                // values.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    result.putParcelable("classicSubscriptionPlan", classicSubscriptionPlan as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    result.putSerializable("classicSubscriptionPlan", classicSubscriptionPlan)
                }
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    result.putParcelable("subscriptionPlan", subscriptionPlan as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    result.putSerializable("subscriptionPlan", subscriptionPlan)
                }
                result.putString("customerType", customerType)
                // Unlike the plan calls, ShopifyCollection is cast in the Serializable branch. If
                // its type implements neither interface, the collection key is omitted.
                if (Parcelable::class.java.isAssignableFrom(ShopifyCollection::class.java)) {
                    result.putParcelable("collection", collection as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShopifyCollection::class.java)) {
                    result.putSerializable("collection", collection as Serializable?)
                }
                result.putBoolean("isEc", isEc)
                return result
            }

        override fun hashCode(): Int {
            var result = classicCustomerType?.hashCode() ?: 0
            result = 31 * result + (classicSubscriptionPlan?.hashCode() ?: 0)
            result = 31 * result + (subscriptionPlan?.hashCode() ?: 0)
            result = 31 * result + (customerType?.hashCode() ?: 0)
            result = 31 * result + (collection?.hashCode() ?: 0)
            result = 31 * result + isEc.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeToShopify(classicCustomerType=$classicCustomerType, classicSubscriptionPlan=$classicSubscriptionPlan, subscriptionPlan=$subscriptionPlan, customerType=$customerType, collection=$collection, isEc=$isEc)"
        }
    }

    /**
     * Has a single nullable argument; a null id is still written under scratch_event_id, and it
     * hashes to 0.
     */
    private class ActionHomeToScratch(
        private val scratchEventId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_SCRATCH

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToScratch) return false

            if (scratchEventId != other.scratchEventId) return false

            return true
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("scratch_event_id", scratchEventId)
                return result
            }

        override fun hashCode(): Int {
            return scratchEventId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionHomeToScratch(scratchEventId=$scratchEventId)"
        }
    }

    /**
     * Uses the HOME_TO_STAMP_RALLY_LIST action. The id travels under the bare key id as a String,
     * the same key ActionHomeToBelveTixDetail fills with an Int.
     */
    private class ActionHomeToBelveTixList(
        private val belveTixId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_STAMP_RALLY_LIST

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToBelveTixList) return false

            if (belveTixId != other.belveTixId) return false

            return true
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", belveTixId)
                return result
            }

        override fun hashCode(): Int {
            return belveTixId?.hashCode() ?: 0
        }

        override fun toString(): String {
            // toString labels the field id, matching the Bundle key rather than the property name.
            return "ActionHomeToBelveTixList(id=$belveTixId)"
        }
    }

    /**
     * Five of the keys are snake_case but categoryId is camelCase; each key string has to match
     * what the destination reads.
     */
    private class ActionHomeToTimeline(
        private val notificationType: String?,
        private val sourceId: String?,
        private val targetId: String?,
        private val parentCommentId: String?,
        private val idPostTimeline: String?,
        private val categoryId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_TIMELINE

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToTimeline) return false

            if (notificationType != other.notificationType) return false
            if (sourceId != other.sourceId) return false
            if (targetId != other.targetId) return false
            if (parentCommentId != other.parentCommentId) return false
            if (idPostTimeline != other.idPostTimeline) return false
            if (categoryId != other.categoryId) return false

            return true
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notification_type", notificationType)
                result.putString("source_id", sourceId)
                result.putString("target_id", targetId)
                result.putString("parent_comment_id", parentCommentId)
                result.putString("id_post_timeline", idPostTimeline)
                result.putString("categoryId", categoryId)
                return result
            }

        override fun hashCode(): Int {
            var result = notificationType?.hashCode() ?: 0
            result = 31 * result + (sourceId?.hashCode() ?: 0)
            result = 31 * result + (targetId?.hashCode() ?: 0)
            result = 31 * result + (parentCommentId?.hashCode() ?: 0)
            result = 31 * result + (idPostTimeline?.hashCode() ?: 0)
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeToTimeline(notificationType=$notificationType, sourceId=$sourceId, targetId=$targetId, parentCommentId=$parentCommentId, idPostTimeline=$idPostTimeline, categoryId=$categoryId)"
        }
    }

    /**
     * Uses the HOME_TO_STAMP_RALLY_DETAIL action, and it is the only request here with a primitive
     * Int argument, so equality and hashing involve no null handling.
     */
    private class ActionHomeToBelveTixDetail(
        private val id: Int,
        private val checkEndedFromPopup: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_STAMP_RALLY_DETAIL

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToBelveTixDetail) return false

            if (id != other.id) return false
            if (checkEndedFromPopup != other.checkEndedFromPopup) return false

            return true
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", id)
                result.putBoolean("checkEndedFromPopup", checkEndedFromPopup)
                return result
            }

        override fun hashCode(): Int {
            // Example: id 5 with checkEndedFromPopup true gives 5, then 31*5 + 1231 (true's hash)
            // = 1386.
            var result = id.hashCode()
            result = 31 * result + checkEndedFromPopup.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeToBelveTixDetail(id=$id, checkEndedFromPopup=$checkEndedFromPopup)"
        }
    }

    /**
     * Has the same fields and keys as ActionHomeToLiveStreaming minus isTestAccount. Because
     * equals checks the concrete class, a Shop and a LiveStreaming request with equal values are
     * still unequal.
     */
    private class ActionHomeToShop(
        private val notificationType: String?,
        private val sourceId: String?,
        private val targetId: String?,
        private val targetType: String?,
        private val sourceType: String?,
        private val deeplinkAction: DeeplinkAction?
    ) : NavDirections {
        override val actionId: Int = R.id.HOME_TO_SHOP

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionHomeToShop) return false

            if (notificationType != other.notificationType) return false
            if (sourceId != other.sourceId) return false
            if (targetId != other.targetId) return false
            if (targetType != other.targetType) return false
            if (sourceType != other.sourceType) return false
            if (deeplinkAction != other.deeplinkAction) return false

            return true
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notification_type", notificationType)
                result.putString("source_id", sourceId)
                result.putString("target_id", targetId)
                result.putString("target_type", targetType)
                result.putString("source_type", sourceType)
                // The same run-time interface test as the live-streaming request: a DeeplinkAction
                // type that is neither Parcelable nor Serializable leaves deeplink_action absent.
                if (Parcelable::class.java.isAssignableFrom(DeeplinkAction::class.java)) {
                    result.putParcelable("deeplink_action", deeplinkAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeeplinkAction::class.java)) {
                    result.putSerializable("deeplink_action", deeplinkAction as Serializable?)
                }
                return result
            }

        override fun hashCode(): Int {
            var result = notificationType?.hashCode() ?: 0
            result = 31 * result + (sourceId?.hashCode() ?: 0)
            result = 31 * result + (targetId?.hashCode() ?: 0)
            result = 31 * result + (targetType?.hashCode() ?: 0)
            result = 31 * result + (sourceType?.hashCode() ?: 0)
            result = 31 * result + (deeplinkAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeToShop(notificationType=$notificationType, sourceId=$sourceId, targetId=$targetId, targetType=$targetType, sourceType=$sourceType, deeplinkAction=$deeplinkAction)"
        }
    }
}
