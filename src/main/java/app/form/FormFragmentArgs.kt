/*
 * Rebuilds the form screen's navigation arguments from a Bundle: an optional SubscriptionPlan and
 * the isUserSubscription flag. Each key is read only when present, so an empty bundle gives
 * FormFragmentArgs(null, false).
 */
package app.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import java.io.Serializable

data class FormFragmentArgs(
    val subscriptionPlan: SubscriptionPlan?,
    val isUserSubscription : Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormFragmentArgs {
            // The bundle's class loader is set first because reading the plan may need to unparcel
            // an app class.
            bundle.classLoader = FormFragmentArgs::class.java.classLoader
            //Retrieve read-only access to the arguments,  and then safely read individual values using a key.
            val __subscriptionPlan : SubscriptionPlan?
            if (bundle.containsKey("subscriptionPlan")) {
                // Only SubscriptionPlan's declared type is tested here, not the stored value, so a
                // value of another type under this key throws a ClassCastException at the cast.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    __subscriptionPlan = bundle.get("subscriptionPlan") as SubscriptionPlan?
                } else {
                    throw UnsupportedOperationException(SubscriptionPlan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subscriptionPlan  = null
            }
            val __isUserSubscription : Boolean
            if (bundle.containsKey("isUserSubscription")) {
                __isUserSubscription = bundle.getBoolean("isUserSubscription")
            } else {
                __isUserSubscription  = false
            }
            return FormFragmentArgs(__subscriptionPlan, __isUserSubscription)
        }
    }
}
