/*
 * Builds the NavDirections that lead from the artist search screen to a thread's message screen.
 * actionToBbsMessage hands its arguments to a private data class whose actionId names the
 * navigation action and whose arguments Bundle is rebuilt on each read.
 */
package com.talsania.mooos.app_basic.view.bbs.search.msg_artist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsania.mooos.R

class BbsSearchMsgArtistDirections private constructor() {
  private data class ActionBbsToBbsMessage(
    val bbsThreadId: Int,
    val createId: String? = null,
    val bbsTitle: String? = null,
    val notificationType: String? = null,
    val targetId: String? = null,
    val onYourThread: Boolean = false,
    val keySearch: String? = null,
    val isSearchBbs: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_bbs_to_bbs_message

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys mix camelCase and snake_case, and Bundle lookups go by exact key, so renaming one
        // key detaches that argument; null strings are stored as null entries.
        result.putInt("bbsThreadId", this.bbsThreadId)
        result.putString("createId", this.createId)
        result.putString("bbsTitle", this.bbsTitle)
        result.putString("notification_type", this.notificationType)
        result.putString("target_id", this.targetId)
        result.putBoolean("on_your_thread", this.onYourThread)
        result.putString("key_search", this.keySearch)
        result.putBoolean("is_search_bbs", this.isSearchBbs)
        return result
      }
  }

  companion object {
    /**
     * Only bbsThreadId is required; every other argument has the same default as the data class.
     */
    fun actionToBbsMessage(
      bbsThreadId: Int,
      createId: String? = null,
      bbsTitle: String? = null,
      notificationType: String? = null,
      targetId: String? = null,
      onYourThread: Boolean = false,
      keySearch: String? = null,
      isSearchBbs: Boolean = false
    ): NavDirections = ActionBbsToBbsMessage(bbsThreadId, createId, bbsTitle, notificationType,
        targetId, onYourThread, keySearch, isSearchBbs)
  }
}
