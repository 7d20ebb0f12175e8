/*
 * Holds the navigation arguments for a thread message screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn. Only bbsThreadId is required. Every other string falls back
 * to null and every boolean to false when its key is absent.
 */
package bbs

import android.os.Bundle
import androidx.navigation.NavArgs

data class BbsThreadMessageFragmentArgs(
  val bbsThreadId: Int,
  val createId: String?,
  val bbsTitle: String?,
  val notificationType: String?,
  val targetId: String?,
  val onYourThread: Boolean,
  val targetIdSearch: String?,
  val keySearch: String?,
  val isSearchBbs: Boolean,
  val isLimitLitePlan: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BbsThreadMessageFragmentArgs {
      // The class loader is set before any read so that unparceling uses this class's loader.
      bundle.setClassLoader(BbsThreadMessageFragmentArgs::class.java.classLoader)
      val __bbsThreadId : Int
      if (bundle.containsKey("bbsThreadId")) {
        __bbsThreadId = bundle.getInt("bbsThreadId")
      } else {
        // An Int has no null fallback, so a missing thread id stops construction here.
        throw IllegalArgumentException("Required argument \"bbsThreadId\" is missing and does not have an android:defaultValue")
      }
      val __createId : String?
      if (bundle.containsKey("createId")) {
        // A key that is present but holds null, or a non-string value, still yields null.
        __createId = bundle.getString("createId")
      } else {
        __createId = null
      }
      val __bbsTitle : String?
      if (bundle.containsKey("bbsTitle")) {
        __bbsTitle = bundle.getString("bbsTitle")
      } else {
        __bbsTitle = null
      }
      val __notificationType : String?
      if (bundle.containsKey("notification_type")) {
        __notificationType = bundle.getString("notification_type")
      } else {
        __notificationType = null
      }
      val __targetId : String?
      if (bundle.containsKey("target_id")) {
        __targetId = bundle.getString("target_id")
      } else {
        __targetId = null
      }
      val __onYourThread : Boolean
      if (bundle.containsKey("on_your_thread")) {
        // A present key holding a non-boolean value reads as false.
        __onYourThread = bundle.getBoolean("on_your_thread")
      } else {
        __onYourThread = false
      }
      val __targetIdSearch : String?
      if (bundle.containsKey("target_id_search")) {
        __targetIdSearch = bundle.getString("target_id_search")
      } else {
        __targetIdSearch = null
      }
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
      val __isLimitLitePlan : Boolean
      // This key keeps its camelCase spelling, unlike its snake_case neighbours.
      if (bundle.containsKey("isLimitLitePlan")) {
        __isLimitLitePlan = bundle.getBoolean("isLimitLitePlan")
      } else {
        __isLimitLitePlan = false
      }
      // The arguments are positional and must stay in constructor order, since several
      // neighbouring parameters share a type.
      return BbsThreadMessageFragmentArgs(__bbsThreadId, __createId, __bbsTitle, __notificationType,
          __targetId, __onYourThread, __targetIdSearch, __keySearch, __isSearchBbs, __isLimitLitePlan)
    }
  }
}
