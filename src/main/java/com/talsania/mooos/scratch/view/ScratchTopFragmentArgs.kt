/*
 * Carries ScratchTopFragment's optional scratch event id and converts it to and from a Bundle or a
 * SavedStateHandle under "scratch_event_id". This is the same key the fragment reads through
 * SCRATCH_EVENT_ID. A missing key becomes null when read, so both the Bundle and the
 * SavedStateHandle paths yield null when no id was set.
 */
package com.talsania.mooos.scratch.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScratchTopFragmentArgs(
  val scratchEventId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // A null id is still written, so the key is present and reads back as null.
    __outBundle.putString("scratch_event_id", this.scratchEventId)
    return __outBundle
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedState = SavedStateHandle()
    __outSavedState.set("scratch_event_id", this.scratchEventId)
    return __outSavedState
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): ScratchTopFragmentArgs {
      // The class loader is set before any value is read back from the bundle.
      __bundle.classLoader = ScratchTopFragmentArgs::class.java.classLoader
      val __scratchEventId : String?
      if (__bundle.containsKey("scratch_event_id")) {
        __scratchEventId = __bundle.getString("scratch_event_id")
      } else {
        __scratchEventId = null
      }
      return ScratchTopFragmentArgs(__scratchEventId)
    }

    @JvmStatic
    fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): ScratchTopFragmentArgs {
      val __scratchEventId : String?
      if (__savedStateHandle.contains("scratch_event_id")) {
        __scratchEventId = __savedStateHandle.get<String>("scratch_event_id")
      } else {
        __scratchEventId = null
      }
      return ScratchTopFragmentArgs(__scratchEventId)
    }
  }
}
