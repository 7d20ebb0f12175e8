/*
 * Navigation directions out of the scratch pool error screen; the private constructor leaves only
 * the companion factories for building them.
 */
package com.talsania.mooos.scratch.view.pool

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds

class ScratchPoolErrorFragmentDirections private constructor() {
  private data class ActionScratchPoolErrorToTopScratch(
    public val scratchEventId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = ResourceIds.actionScratchPoolErrorToTopScratch

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and scratch_event_id is written even when it is
        // null.
        val result = Bundle()
        result.putString("scratch_event_id", this.scratchEventId)
        return result
      }
  }

  public companion object {
    public fun actionScratchErrorToScratchInfo(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.actionScratchErrorToScratchInfo)

    /**
     * This returns a data class, so two directions with the same event id compare equal.
     */
    public fun actionScratchPoolErrorToTopScratch(scratchEventId: String? = null): NavDirections =
        ActionScratchPoolErrorToTopScratch(scratchEventId)
  }
}
