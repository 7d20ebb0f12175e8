/*
 * Supplies the navigation direction out of the scratch draw screen by wrapping the draw-to-info
 * action id, with no arguments.
 */
package com.talsania.mooos.scratch.view.draw

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.scratch.R

class ScratchDrawFragmentDirections private constructor() {
  companion object {
    fun actionScratchDrawToScratchInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scratch_draw_to_scratch_info)
  }
}
