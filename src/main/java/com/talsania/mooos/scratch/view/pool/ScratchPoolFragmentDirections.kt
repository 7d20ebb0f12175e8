/*
 * Builds the navigation actions that leave the scratch pool screen, each as a NavDirections that
 * pairs a ResourceIds action id with an argument Bundle. The outer class has a private constructor
 * and the action types are private, so callers obtain actions only through the companion
 * factories. Those factories pass every argument straight through, with null or false as defaults.
 */
package com.talsania.mooos.scratch.view.pool

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import app.ids.ResourceIds
import java.io.Serializable

class ScratchPoolFragmentDirections private constructor() {
  private data class ActionScratchPoolToScratchDraw(
    val scratchItem: ScratchEvent? = null,
    val isMultipleDraw: Boolean = false,
    val scratchSingleResult: ScratchSingleResult? = null,
    val scratchMultipleResult: ScratchMultipleResult? = null,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_scratchPool_to_scratchDraw

    /**
     * Recomputed on every access, so each read returns a new Bundle that reflects the current
     * property values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike ScratchPoolFragmentArgs.toBundle, a ScratchEvent that is neither Parcelable nor
        // Serializable is left out here rather than throwing; a null scratchItem is still written
        // as a null value.
        if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
          result.putParcelable("scratchItem", this.scratchItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
          result.putSerializable("scratchItem", this.scratchItem as Serializable?)
        }
        result.putBoolean("isMultipleDraw", this.isMultipleDraw)
        if (Parcelable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
          result.putParcelable("scratchSingleResult", this.scratchSingleResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
          result.putSerializable("scratchSingleResult", this.scratchSingleResult as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
          result.putParcelable("scratchMultipleResult", this.scratchMultipleResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
          result.putSerializable("scratchMultipleResult",
              this.scratchMultipleResult as Serializable?)
        }
        return result
      }
  }

  private data class ActionScratchPoolToTopScratch(
    val scratchEventId: String? = null,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_scratchPool_to_topScratch

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key uses snake case, unlike the camelCase keys of the draw action, so the
        // destination must read exactly scratch_event_id.
        result.putString("scratch_event_id", this.scratchEventId)
        return result
      }
  }

  companion object {
    /**
     * All four arguments are optional; a call with none yields a null scratchItem, isMultipleDraw
     * false and both results null.
     */
    fun actionScratchPoolToScratchDraw(
      scratchItem: ScratchEvent? = null,
      isMultipleDraw: Boolean = false,
      scratchSingleResult: ScratchSingleResult? = null,
      scratchMultipleResult: ScratchMultipleResult? = null,
    ): NavDirections =
        ActionScratchPoolToScratchDraw(scratchItem, isMultipleDraw, scratchSingleResult,
        scratchMultipleResult)

    fun actionScratchPoolToTopScratch(scratchEventId: String? = null): NavDirections =
        ActionScratchPoolToTopScratch(scratchEventId)
  }
}
