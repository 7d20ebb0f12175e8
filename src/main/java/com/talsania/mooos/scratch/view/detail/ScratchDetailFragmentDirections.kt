/*
 * Builds the navigation routes that leave the scratch detail screen. Routes that carry no data
 * wrap only an action id in ActionOnlyNavDirections. The draw and pool routes are private data
 * classes, and their arguments getter packs the fields into a new Bundle each time it is read.
 * Callers reach every route through the companion factories, because the outer class cannot be
 * instantiated.
 */
package com.talsania.mooos.scratch.view.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import java.io.Serializable

class ScratchDetailFragmentDirections private constructor() {
  private data class ActionScratchDetailToScratchDraw(
    val scratchItem: ScratchEvent? = null,
    val isMultipleDraw: Boolean = false,
    val scratchSingleResult: ScratchSingleResult? = null,
    val scratchMultipleResult: ScratchMultipleResult? = null
  ) : NavDirections {
    override val actionId: Int = ResourceIds.actionScratchDetailToScratchDraw

    @Suppress("CHECKRESULT")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested first, so a type that implements both interfaces is stored as a
      // Parcelable. If ScratchEvent were neither, this route would write no scratchItem key at
      // all.
      if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
        // The nullable cast keeps null, so a draw with no item stores an explicit null under the
        // key rather than omitting it.
        result.putParcelable("scratchItem", this.scratchItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
        result.putSerializable("scratchItem", this.scratchItem as Serializable?)
      }
      // This flag is written on every call and is false unless the caller sets it.
      result.putBoolean("isMultipleDraw", this.isMultipleDraw)
      if (Parcelable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
        result.putParcelable("scratchSingleResult", this.scratchSingleResult as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
        result.putSerializable("scratchSingleResult", this.scratchSingleResult as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
        result.putParcelable("scratchMultipleResult", this.scratchMultipleResult as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
        result.putSerializable("scratchMultipleResult", this.scratchMultipleResult as Serializable?)
      }
      return result
    }
  }

  /**
   * The item is required here, unlike on the draw route, so it is cast without a nullable type.
   */
  private data class ActionScratchDetailToScratchPool(
    val scratchType: String,
    val scratchItem: ScratchEvent,
    val rank: Int = 0,
    val currentSize: Int = 0
  ) : NavDirections {
    override val actionId: Int = ResourceIds.actionScratchDetailToScratchPool

    @Suppress("CHECKRESULT")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("scratchType", this.scratchType)
      if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
        result.putParcelable("scratchItem", this.scratchItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
        result.putSerializable("scratchItem", this.scratchItem as Serializable)
      } else {
        // This route fails when its arguments are read if the item type cannot be put in a Bundle,
        // whereas the draw route just leaves the key out.
        throw UnsupportedOperationException(ScratchEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Both counts default to 0 when the factory is called without them.
      result.putInt("rank", this.rank)
      result.putInt("currentSize", this.currentSize)
      return result
    }
  }

  companion object {
    /**
     * Argument-free routes like this one hand the destination an empty Bundle.
     */
    fun actionScratchDetailToScratchInfo(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.actionScratchDetailToScratchInfo)

    /**
     * Every parameter has a default, so calling it with no arguments gives a route with null
     * results and isMultipleDraw false.
     */
    fun actionScratchDetailToScratchDraw(
      scratchItem: ScratchEvent? = null,
      isMultipleDraw: Boolean = false,
      scratchSingleResult: ScratchSingleResult? = null,
      scratchMultipleResult: ScratchMultipleResult? = null
    ): NavDirections = ActionScratchDetailToScratchDraw(scratchItem, isMultipleDraw,
        scratchSingleResult, scratchMultipleResult)

    fun actionScratchDetailToScratchPoolError(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.actionScratchDetailToScratchPoolError)

    fun actionScratchDetailToScratchPool(
      scratchType: String,
      scratchItem: ScratchEvent,
      rank: Int = 0,
      currentSize: Int = 0
    ): NavDirections = ActionScratchDetailToScratchPool(scratchType, scratchItem, rank, currentSize)

    fun actionScratchDetailToSubscription(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.actionScratchDetailToSubscription)
  }
}
