/*
 * Builds the navigation step from the BelveTix list screen to its detail screen. The companion
 * factory wraps a rally id and a popup flag in a private NavDirections, whose arguments getter
 * builds a fresh Bundle under the keys "id" and "checkEndedFromPopup" on each read.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsania.mooos.R

abstract class BelveTixListDirections private constructor() {
  private data class ActionBelveTixListToDetail(
    private val id: Int,
    private val checkEndedFromPopup: Boolean
  ) : NavDirections {

    override val actionId: Int = R.id.action_belveTixList_to_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putBoolean("checkEndedFromPopup", this.checkEndedFromPopup)
        return result
      }
  }

  companion object {
    /**
     * Callers that pass only an id get checkEndedFromPopup false in the bundle.
     */
    fun actionToDetail(id: Int, checkEndedFromPopup: Boolean = false): NavDirections =
        ActionBelveTixListToDetail(id, checkEndedFromPopup)
  }
}
