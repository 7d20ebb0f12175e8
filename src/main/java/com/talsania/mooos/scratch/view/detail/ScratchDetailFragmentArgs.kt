/*
 * Carries one optional ScratchEvent, under the key "scratchItem", into and out of a Bundle or a
 * SavedStateHandle. Each direction checks at run time whether ScratchEvent is Parcelable or
 * Serializable and stores or reads it accordingly, with Parcelable tried first. A missing key
 * yields args holding null rather than an error.
 */
package com.talsania.mooos.scratch.view.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ScratchEvent
import java.io.Serializable

data class ScratchDetailFragmentArgs(
    val scratchItem: ScratchEvent? = null
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because Parcelable is checked first, a type that is both goes in as Parcelable. A type
        // that is neither puts nothing, so the bundle stays empty and fromBundle reads it back as
        // null.
        if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
            result.putParcelable("scratchItem", this.scratchItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
            result.putSerializable("scratchItem", this.scratchItem as Serializable?)
        }
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
            result.set("scratchItem", this.scratchItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
            result.set("scratchItem", this.scratchItem as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScratchDetailFragmentArgs {
            // Sets the class loader so the stored ScratchEvent can be rebuilt with the app's
            // classes when the bundle is read.
            bundle.classLoader = ScratchDetailFragmentArgs::class.java.classLoader
            val __scratchItem : ScratchEvent?
            if (bundle.containsKey("scratchItem")) {
                if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
                    // A key that is present but holds null also gives null here. A value of
                    // another type makes this cast throw ClassCastException.
                    __scratchItem = bundle.get("scratchItem") as ScratchEvent?
                } else {
                    // Reached only when the key exists but ScratchEvent is neither Parcelable nor
                    // Serializable, a case in which toBundle writes no key at all.
                    throw UnsupportedOperationException(ScratchEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __scratchItem = null
            }
            return ScratchDetailFragmentArgs(__scratchItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScratchDetailFragmentArgs {
            val __scratchItem : ScratchEvent?
            if (savedStateHandle.contains("scratchItem")) {
                // Uses the same checks as fromBundle, so a missing key gives null and an
                // unsupported type throws.
                if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
                    __scratchItem = savedStateHandle.get<ScratchEvent?>("scratchItem")
                } else {
                    throw UnsupportedOperationException(ScratchEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __scratchItem = null
            }
            return ScratchDetailFragmentArgs(__scratchItem)
        }
    }
}
