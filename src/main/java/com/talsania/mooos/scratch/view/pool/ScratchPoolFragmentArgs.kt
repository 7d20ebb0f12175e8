/*
 * Carries the four navigation arguments of the scratch pool screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four string keys. scratchType and scratchItem are
 * required and must not be null. rank and currentSize fall back to 0 when absent. The write
 * methods and the read methods must agree on key names and on how scratchItem is stored, so a
 * change to one side has to be mirrored on the other. Whether scratchItem is stored as Parcelable
 * or Serializable is decided at runtime from the ScratchEvent class; a class that is neither makes
 * these conversions throw UnsupportedOperationException.
 */
package com.talsania.mooos.scratch.view.pool

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ScratchEvent
import java.io.Serializable

/**
 * Holds the arguments as immutable values; rank and currentSize default to 0, matching the
 * fallback used in both read methods.
 */
data class ScratchPoolFragmentArgs(
    val scratchType: String,
    val scratchItem: ScratchEvent,
    val rank: Int = 0,
    val currentSize: Int = 0,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, writing each property under the key that fromBundle reads
   * back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("scratchType", this.scratchType)
    // Parcelable is checked first, so a ScratchEvent that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.putParcelable("scratchItem", this.scratchItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.putSerializable("scratchItem", this.scratchItem as Serializable)
    } else {
      throw UnsupportedOperationException(ScratchEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("rank", this.rank)
    result.putInt("currentSize", this.currentSize)
    return result
  }

  /**
   * Mirrors toBundle key for key into a newly created handle, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("scratchType", this.scratchType)
    if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.set("scratchItem", this.scratchItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.set("scratchItem", this.scratchItem as Serializable)
    } else {
      throw UnsupportedOperationException(ScratchEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("rank", this.rank)
    result.set("currentSize", this.currentSize)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScratchPoolFragmentArgs {
      // Sets the class loader before any read so the Bundle can unmarshal a ScratchEvent defined
      // by this app's classes.
      bundle.setClassLoader(ScratchPoolFragmentArgs::class.java.classLoader)
      val __scratchType : String?
      if (bundle.containsKey("scratchType")) {
        __scratchType = bundle.getString("scratchType")
        // containsKey is true even for a key mapped to null, so the value is checked separately; a
        // missing key and a null value give different IllegalArgumentException messages.
        if (__scratchType == null) {
          throw IllegalArgumentException("Argument \"scratchType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scratchType\" is missing and does not have an android:defaultValue")
      }
      val __scratchItem : ScratchEvent?
      if (bundle.containsKey("scratchItem")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
          // Bundle.get returns the stored object whichever way it was written, so one cast covers
          // both storage forms; a value of another type fails the cast with ClassCastException.
          __scratchItem = bundle.get("scratchItem") as ScratchEvent?
        } else {
          throw UnsupportedOperationException(ScratchEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scratchItem == null) {
          throw IllegalArgumentException("Argument \"scratchItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scratchItem\" is missing and does not have an android:defaultValue")
      }
      val __rank : Int
      // rank is optional: for example, a Bundle holding only scratchType and scratchItem yields
      // rank 0 and currentSize 0.
      if (bundle.containsKey("rank")) {
        __rank = bundle.getInt("rank")
      } else {
        __rank = 0
      }
      val __currentSize : Int
      if (bundle.containsKey("currentSize")) {
        __currentSize = bundle.getInt("currentSize")
      } else {
        __currentSize = 0
      }
      return ScratchPoolFragmentArgs(__scratchType, __scratchItem, __rank, __currentSize)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScratchPoolFragmentArgs {
      val __scratchType : String?
      if (savedStateHandle.contains("scratchType")) {
        __scratchType = savedStateHandle["scratchType"]
        if (__scratchType == null) {
          throw IllegalArgumentException("Argument \"scratchType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scratchType\" is missing and does not have an android:defaultValue")
      }
      val __scratchItem : ScratchEvent?
      if (savedStateHandle.contains("scratchItem")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
          __scratchItem = savedStateHandle["scratchItem"]
        } else {
          throw UnsupportedOperationException(ScratchEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scratchItem == null) {
          throw IllegalArgumentException("Argument \"scratchItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scratchItem\" is missing and does not have an android:defaultValue")
      }
      val __rank : Int?
      if (savedStateHandle.contains("rank")) {
        __rank = savedStateHandle["rank"]
        // A rank key that is present but holds null is rejected here; only a missing key gives the
        // default 0.
        if (__rank == null) {
          throw IllegalArgumentException("Argument \"rank\" of type integer does not support null values")
        }
      } else {
        __rank = 0
      }
      val __currentSize : Int?
      if (savedStateHandle.contains("currentSize")) {
        __currentSize = savedStateHandle["currentSize"]
        if (__currentSize == null) {
          throw IllegalArgumentException("Argument \"currentSize\" of type integer does not support null values")
        }
      } else {
        __currentSize = 0
      }
      return ScratchPoolFragmentArgs(__scratchType, __scratchItem, __rank, __currentSize)
    }
  }
}
