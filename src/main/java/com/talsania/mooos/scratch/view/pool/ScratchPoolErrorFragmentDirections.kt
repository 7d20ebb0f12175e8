package com.talsania.mooos.scratch.view.pool

import android.os.Bundle
import g0.a_2
import g0.t_2
import app.ids.ResourceIds

/**
 * The private constructor leaves the companion factories as the only way to build these actions.
 */
class ScratchPoolErrorFragmentDirections private constructor() {
  private data class ActionScratchPoolErrorToTopScratch(
    public val scratchEventId: String? = null,
  ) : t_2 {
    public override val actionId: Int = ResourceIds.actionScratchPoolErrorToTopScratch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the argument name the destination reads; a null id is stored as a
        // null string under the key.
        result.putString("scratch_event_id", this.scratchEventId)
        return result
      }
  }

  public companion object {
    public fun actionScratchErrorToScratchInfo(): t_2 =
        a_2(ResourceIds.actionScratchErrorToScratchInfo)

    public fun actionScratchPoolErrorToTopScratch(scratchEventId: String? = null): t_2 =
        ActionScratchPoolErrorToTopScratch(scratchEventId)
  }
}
