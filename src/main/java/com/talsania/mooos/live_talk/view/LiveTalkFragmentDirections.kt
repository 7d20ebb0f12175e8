/*
 * Builds the navigation directions that lead away from the live talk screen. Callers get them only
 * as NavDirections, through the companion functions. The info action carries no arguments. The
 * meeting and scratch actions are private data classes whose arguments getters write each value
 * into a new Bundle under a fixed key, so the destination must read exactly those keys. The
 * private constructor stops anyone from creating the outer class.
 */
package com.talsania.mooos.live_talk.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds
import com.talsania.mooos.live_talk.entity.MeetStreamInfo
import java.io.Serializable

class LiveTalkFragmentDirections private constructor() {
  public companion object {
    public fun actionLiveTalkToInfo(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.actionLiveTalkToInfo)

    public fun actionLiveTalkToMeeting(
      meetingStreamInfo: MeetStreamInfo,
      ticketId: String,
      blockId: String,
      anchorId: String,
      displayEndAt: Long,
    ): NavDirections = ActionLiveTalkToMeeting(meetingStreamInfo, ticketId, blockId, anchorId,
        displayEndAt)

    /**
     * The null default lets callers open the scratch screen without naming an event.
     */
    public fun actionLiveTalkToScratch(scratchEventId: String? = null): NavDirections =
        ActionLiveTalkToScratch(scratchEventId)
  }

  private data class ActionLiveTalkToMeeting(
    val meetingStreamInfo: MeetStreamInfo,
    val ticketId: String,
    val blockId: String,
    val anchorId: String,
    val displayEndAt: Long,
  ) : NavDirections {
    /**
     * The action id is fixed for each class, and data class equality compares only the five
     * constructor values.
     */
    public override val actionId: Int = ResourceIds.actionLiveTalkToMeeting

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither throws UnsupportedOperationException each
        // time arguments is read, not when the directions are built.
        if (Parcelable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
          result.putParcelable("meetingStreamInfo", this.meetingStreamInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeetStreamInfo::class.java)) {
          result.putSerializable("meetingStreamInfo", this.meetingStreamInfo as Serializable)
        } else {
          throw UnsupportedOperationException(MeetStreamInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The meeting keys are camelCase, while the scratch key below is snake_case; each must
        // match what its destination reads.
        result.putString("ticketId", this.ticketId)
        result.putString("blockId", this.blockId)
        result.putString("anchorId", this.anchorId)
        result.putLong("displayEndAt", this.displayEndAt)
        return result
      }
  }

  private data class ActionLiveTalkToScratch(
    val scratchEventId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = ResourceIds.actionLiveTalkToScratch

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null id is still written, so the key is present and holds a null string.
        result.putString("scratch_event_id", this.scratchEventId)
        return result
      }
  }
}
