/*
 * Builds navigation actions that lead away from the scratch top screen. One action carries no
 * arguments. The other packs an optional ScratchEvent into a Bundle under the key "scratchItem",
 * choosing Parcelable or Serializable storage by checking the ScratchEvent class at runtime.
 */
package com.talsania.mooos.scratch.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R
import com.talsania.mooos.app_basic.entity.ScratchEvent
import java.io.Serializable

class ScratchTopFragmentDirections private constructor() {
    private data class ActionScratchToScratchDetail(val scratchItem: ScratchEvent? = null) :
        NavDirections {
        override val actionId = R.id.action_scratch_to_scratch_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If ScratchEvent is neither Parcelable nor Serializable, the returned Bundle is
                // empty, while a null scratchItem is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
                    result.putParcelable("scratchItem", this.scratchItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
                    result.putSerializable("scratchItem", this.scratchItem as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionScratchToScratchInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scratch_to_scratch_info)

        fun actionScratchToScratchDetail(scratchItem: ScratchEvent? = null): NavDirections =
            ActionScratchToScratchDetail(scratchItem)
    }
}
