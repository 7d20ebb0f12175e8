/*
 * Builds the navigation action from the artist-message search screen to a board message screen.
 * Callers use Factory.create, whose defaults leave the strings null and the flags false. It
 * returns a NavDirections whose actionId and arguments Bundle a navigation controller reads.
 */
package com.talsania.mooos.app_basic.view.bbs.search.msg_artist

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds

abstract class BbsSearchArtistDirections {
  /**
   * As a data class, two actions built with equal arguments compare equal.
   */
  private data class ActionBbsToBbsMessage(
    val bbsThreadId: Int,
    val createId: String?,
    val bbsTitle: String?,
    val notificationType: String?,
    val targetId: String?,
    val onYourThread: Boolean,
    val targetIdSearch: String?,
    val keySearch: String?,
    val isSearchBbs: Boolean,
    val isLimitLitePlan: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_bbs_to_bbs_message

    /**
     * The getter runs on every read, so each access returns a new Bundle. Null strings are stored
     * as null entries rather than left out.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // The keys mix camelCase and snake_case. The receiving side reads them by these exact
        // strings, so renaming any key breaks that argument.
        bundle.putInt("bbsThreadId", this.bbsThreadId)
        bundle.putString("createId", this.createId)
        bundle.putString("bbsTitle", this.bbsTitle)
        bundle.putString("notification_type", this.notificationType)
        bundle.putString("target_id", this.targetId)
        bundle.putBoolean("on_your_thread", this.onYourThread)
        bundle.putString("target_id_search", this.targetIdSearch)
        bundle.putString("key_search", this.keySearch)
        bundle.putBoolean("is_search_bbs", this.isSearchBbs)
        bundle.putBoolean("isLimitLitePlan", this.isLimitLitePlan)
        return bundle
      }
  }

  companion object Factory {
    fun create(
      bbsThreadId: Int,
      createId: String? = null,
      bbsTitle: String? = null,
      notificationType: String? = null,
      targetId: String? = null,
      onYourThread: Boolean = false,
      targetIdSearch: String? = null,
      keySearch: String? = null,
      isSearchBbs: Boolean = false,
      isLimitLitePlan: Boolean = false
    ): NavDirections = ActionBbsToBbsMessage(
      bbsThreadId,
      createId,
      bbsTitle,
      notificationType,
      targetId,
      onYourThread,
      targetIdSearch,
      keySearch,
      isSearchBbs,
      isLimitLitePlan
    )
  }
}
