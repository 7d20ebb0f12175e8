/*
 * Rebuilds the form screen's navigation arguments from a Bundle: an optional subscription plan, a
 * subscription flag and an optional target form id. Absent keys fall back to null, or to false for
 * the flag.
 */
package app.questionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import java.io.Serializable

data class FormFragmentArgs(
  val subscriptionPlan: SubscriptionPlan?,

  val isUserSubscription: Boolean,

  val targetFormId: String?
) : NavArgs {



  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FormFragmentArgs {
      // Lets the Bundle find the app's classes when it unmarshals the stored SubscriptionPlan.
      bundle.classLoader = FormFragmentArgs::class.java.classLoader
      val __subscriptionPlan : SubscriptionPlan?
      if (bundle.containsKey("subscriptionPlan")) {
        // Only Parcelable or Serializable plan types can be read; any other type throws instead of
        // reading the value.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
          __subscriptionPlan = bundle.get("subscriptionPlan") as SubscriptionPlan?
        } else {
          throw UnsupportedOperationException(SubscriptionPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriptionPlan = null
      }
      val __userSubscription : Boolean
      if (bundle.containsKey("isUserSubscription")) {
        __userSubscription = bundle.getBoolean("isUserSubscription")
      } else {
        // The flag is non-null, so an absent key means not a user subscription.
        __userSubscription = false
      }
      val __targetFormId : String?
      if (bundle.containsKey("targetFormId")) {
        __targetFormId = bundle.getString("targetFormId")
      } else {
        __targetFormId = null
      }
      return FormFragmentArgs(__subscriptionPlan, __userSubscription, __targetFormId)
    }
  }
}
