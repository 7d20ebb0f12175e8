/*
 * Exposes the info screen's one navigation action by delegating to AppNavigation.
 */
package com.talsania.mooos.scratch.view

import androidx.navigation.NavDirections
import app.ids.AppNavigation

class ScratchInfoFragmentDirections private constructor() {
  companion object {
    fun actionToFriend(): NavDirections = AppNavigation.actionToFriend()
  }
}
