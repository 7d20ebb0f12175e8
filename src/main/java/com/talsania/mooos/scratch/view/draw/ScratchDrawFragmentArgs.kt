/*
 * Carries the four navigation arguments of the scratch draw screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. For each object argument, the write side
 * checks at runtime whether its class implements Parcelable, then Serializable, and stores the
 * value under that type. The read side accepts either interface and casts the value back. An
 * absent key reads as null, or as false for isMultipleDraw. A class implementing neither interface
 * is skipped silently when writing, but reading throws UnsupportedOperationException when its key
 * is present.
 */
package com.talsania.mooos.scratch.view.draw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import java.io.Serializable

/**
 * Every field has a default, so an instance built with no arguments equals what the readers return
 * for an empty Bundle or handle.
 */
data class ScratchDrawFragmentArgs(
  val scratchItem: ScratchEvent? = null,
  val isMultipleDraw: Boolean = false,
  val scratchSingleResult: ScratchSingleResult? = null,
  val scratchMultipleResult: ScratchMultipleResult? = null
) : NavArgs {
  /**
   * These key strings must match the ones read in fromBundle and fromSavedStateHandle. Renaming
   * one side alone makes that argument come back as its default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // A null field is still written, so the key exists and reads back as null.
    if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.putParcelable("scratchItem", this.scratchItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.putSerializable("scratchItem", this.scratchItem as Serializable?)
    }
    // Written unconditionally because a primitive boolean needs no interface check.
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

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, but
   * stores the values in a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.set("scratchItem", this.scratchItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
      result.set("scratchItem", this.scratchItem as Serializable?)
    }
    result.set("isMultipleDraw", this.isMultipleDraw)
    if (Parcelable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
      result.set("scratchSingleResult", this.scratchSingleResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
      result.set("scratchSingleResult", this.scratchSingleResult as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
      result.set("scratchMultipleResult", this.scratchMultipleResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
      result.set("scratchMultipleResult", this.scratchMultipleResult as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScratchDrawFragmentArgs {
      // The bundle is given this class's loader so that the app's Parcelable and Serializable
      // classes can be resolved when bundle.get unmarshals them.
      bundle.setClassLoader(ScratchDrawFragmentArgs::class.java.classLoader)
      var scratchItem : ScratchEvent? = null
      if (bundle.containsKey("scratchItem")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
          // The raw value is cast to ScratchEvent, so a value of another type stored under this
          // key throws ClassCastException here.
          scratchItem = bundle.get("scratchItem") as ScratchEvent?
        } else {
          throw UnsupportedOperationException(ScratchEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // A missing key gives false, which matches the constructor default.
      val isMultipleDraw : Boolean = if (bundle.containsKey("isMultipleDraw")) {
          bundle.getBoolean("isMultipleDraw")
      } else {
          false
      }
      var scratchSingleResult : ScratchSingleResult? = null
      if (bundle.containsKey("scratchSingleResult")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchSingleResult::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
          scratchSingleResult = bundle.get("scratchSingleResult") as ScratchSingleResult?
        } else {
          throw UnsupportedOperationException(ScratchSingleResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      var scratchMultipleResult : ScratchMultipleResult? = null
      if (bundle.containsKey("scratchMultipleResult")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchMultipleResult::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
          scratchMultipleResult = bundle.get("scratchMultipleResult") as ScratchMultipleResult?
        } else {
          throw UnsupportedOperationException(ScratchMultipleResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // Nothing links isMultipleDraw to which result field is set, so any combination of nulls is
      // returned exactly as read.
      return ScratchDrawFragmentArgs(scratchItem, isMultipleDraw, scratchSingleResult,
          scratchMultipleResult)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScratchDrawFragmentArgs {
      var scratchItem : ScratchEvent? = null
      if (savedStateHandle.contains("scratchItem")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchEvent::class.java)) {
          // Read with a typed get directly from the handle, with no class loader setup as in
          // fromBundle.
          scratchItem = savedStateHandle.get<ScratchEvent?>("scratchItem")
        } else {
          throw UnsupportedOperationException(ScratchEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // A key that is present but holds null passes the contains check and reaches the null test
      // below, which throws. An absent key gives false.
      val isMultipleDraw : Boolean? = if (savedStateHandle.contains("isMultipleDraw")) {
          savedStateHandle.get<Boolean?>("isMultipleDraw")
      } else {
          false
      }
      if (isMultipleDraw == null) {
        throw IllegalArgumentException("Argument \"isMultipleDraw\" of type boolean does not support null values")
      }
      var scratchSingleResult : ScratchSingleResult? = null
      if (savedStateHandle.contains("scratchSingleResult")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchSingleResult::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchSingleResult::class.java)) {
          scratchSingleResult = savedStateHandle.get<ScratchSingleResult?>("scratchSingleResult")
        } else {
          throw UnsupportedOperationException(ScratchSingleResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      var scratchMultipleResult : ScratchMultipleResult? = null
      if (savedStateHandle.contains("scratchMultipleResult")) {
        if (Parcelable::class.java.isAssignableFrom(ScratchMultipleResult::class.java) ||
            Serializable::class.java.isAssignableFrom(ScratchMultipleResult::class.java)) {
          scratchMultipleResult = savedStateHandle.get<ScratchMultipleResult?>("scratchMultipleResult")
        } else {
          throw UnsupportedOperationException(ScratchMultipleResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // Built the same way as in fromBundle, so both readers return equal objects for equal stored
      // values.
      return ScratchDrawFragmentArgs(scratchItem, isMultipleDraw, scratchSingleResult,
          scratchMultipleResult)
    }
  }
}
