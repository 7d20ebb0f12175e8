/*
 * Carries the five arguments a meeting screen needs and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write each property
 * under its own name, and fromBundle and fromSavedStateHandle read those same keys back to rebuild
 * the object, so the key strings must stay identical in both directions. The stream info is stored
 * as a Parcelable if its class implements Parcelable, otherwise as a Serializable, and otherwise
 * conversion throws. Every argument is required, so a missing key or a null value makes either
 * reader throw IllegalArgumentException.
 */
package com.talsania.mooos.live_talk.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.talsania.mooos.live_talk.entity.MeetStreamInfo
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The four object properties are non-null and displayEndAt is a primitive long, which is why both
 * readers reject nulls instead of passing them through.
 */
data class MeetingFragmentArgs(
  val meetingStreamInfo: MeetStreamInfo,
  val ticketId: String,
  val blockId: String,
  val anchorId: String,
  val displayEndAt: Long
) : NavArgs {
  /**
   * Returns a new Bundle on each call, and the key names written here are the ones fromBundle
   * looks up.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so every call takes the same branch.
    // Parcelable is chosen when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
      result.putParcelable("meetingStreamInfo", this.meetingStreamInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
      result.putSerializable("meetingStreamInfo", this.meetingStreamInfo as Serializable)
    } else {
      throw UnsupportedOperationException(MeetStreamInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("ticketId", this.ticketId)
    result.putString("blockId", this.blockId)
    result.putString("anchorId", this.anchorId)
    // Stored as a primitive long, so there is no null case to handle on the way back.
    result.putLong("displayEndAt", this.displayEndAt)
    return result
  }

  /**
   * Mirrors toBundle with set calls, so a handle built here passes every check in
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
      result.set("meetingStreamInfo", this.meetingStreamInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
      result.set("meetingStreamInfo", this.meetingStreamInfo as Serializable)
    } else {
      throw UnsupportedOperationException(MeetStreamInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("ticketId", this.ticketId)
    result.set("blockId", this.blockId)
    result.set("anchorId", this.anchorId)
    result.set("displayEndAt", this.displayEndAt)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MeetingFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel app classes such as
      // MeetStreamInfo. Without it, reading a Parcelable can fail because the class cannot be
      // found.
      bundle.classLoader = MeetingFragmentArgs::class.java.classLoader
      val __meetingStreamInfo : MeetStreamInfo?
      if (bundle.containsKey("meetingStreamInfo")) {
        // Either interface is enough for reading, because get returns the stored object as it is
        // and only a cast is applied.
        if (Parcelable::class.java.isAssignableFrom(MeetStreamInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
          __meetingStreamInfo = bundle.get("meetingStreamInfo") as MeetStreamInfo?
        } else {
          throw UnsupportedOperationException(MeetStreamInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__meetingStreamInfo == null) {
          throw IllegalArgumentException("Argument \"meetingStreamInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meetingStreamInfo\" is missing and does not have an android:defaultValue")
      }
      val __ticketId : String?
      if (bundle.containsKey("ticketId")) {
        // getString returns null both for a stored null and for a value of another type, and both
        // cases throw below.
        __ticketId = bundle.getString("ticketId")
        if (__ticketId == null) {
          throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      val __blockId : String?
      if (bundle.containsKey("blockId")) {
        __blockId = bundle.getString("blockId")
        if (__blockId == null) {
          throw IllegalArgumentException("Argument \"blockId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"blockId\" is missing and does not have an android:defaultValue")
      }
      val __anchorId : String?
      if (bundle.containsKey("anchorId")) {
        __anchorId = bundle.getString("anchorId")
        if (__anchorId == null) {
          throw IllegalArgumentException("Argument \"anchorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"anchorId\" is missing and does not have an android:defaultValue")
      }
      val __displayEndAt : Long
      if (bundle.containsKey("displayEndAt")) {
        // getLong gives 0 when the stored value is not a long, so only a missing key is rejected
        // here.
        __displayEndAt = bundle.getLong("displayEndAt")
      } else {
        throw IllegalArgumentException("Required argument \"displayEndAt\" is missing and does not have an android:defaultValue")
      }
      return MeetingFragmentArgs(__meetingStreamInfo, __ticketId, __blockId, __anchorId,
          __displayEndAt)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MeetingFragmentArgs {
      val __meetingStreamInfo : MeetStreamInfo?
      if (savedStateHandle.contains("meetingStreamInfo")) {
        if (Parcelable::class.java.isAssignableFrom(MeetStreamInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
          __meetingStreamInfo = savedStateHandle.get<MeetStreamInfo?>("meetingStreamInfo")
        } else {
          throw UnsupportedOperationException(MeetStreamInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__meetingStreamInfo == null) {
          throw IllegalArgumentException("Argument \"meetingStreamInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meetingStreamInfo\" is missing and does not have an android:defaultValue")
      }
      val __ticketId : String?
      if (savedStateHandle.contains("ticketId")) {
        __ticketId = savedStateHandle.get<String?>("ticketId")
        if (__ticketId == null) {
          throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      val __blockId : String?
      if (savedStateHandle.contains("blockId")) {
        __blockId = savedStateHandle.get<String?>("blockId")
        if (__blockId == null) {
          throw IllegalArgumentException("Argument \"blockId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"blockId\" is missing and does not have an android:defaultValue")
      }
      val __anchorId : String?
      if (savedStateHandle.contains("anchorId")) {
        __anchorId = savedStateHandle.get<String?>("anchorId")
        if (__anchorId == null) {
          throw IllegalArgumentException("Argument \"anchorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"anchorId\" is missing and does not have an android:defaultValue")
      }
      // Read as a nullable Long because the handle is a generic map. Unlike Bundle.getLong, a null
      // can come back here, and it is rejected.
      val __displayEndAt : Long?
      if (savedStateHandle.contains("displayEndAt")) {
        __displayEndAt = savedStateHandle.get<Long?>("displayEndAt")
        if (__displayEndAt == null) {
          throw IllegalArgumentException("Argument \"displayEndAt\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"displayEndAt\" is missing and does not have an android:defaultValue")
      }
      return MeetingFragmentArgs(__meetingStreamInfo, __ticketId, __blockId, __anchorId,
          __displayEndAt)
    }
  }
}
