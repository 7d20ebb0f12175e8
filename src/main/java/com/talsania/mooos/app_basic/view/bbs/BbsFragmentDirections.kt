/*
 * Builds navigation directions for four actions. Two of them carry no arguments. One carries a
 * single optional artist-comment object, and one carries a thread id plus nine optional fields.
 * The direction classes are private, so callers reach them only through the companion's factory
 * functions. Each class rebuilds its Bundle every time `arguments` is read. Each also defines
 * equality and hashing over all of its fields, so two directions with the same values compare
 * equal.
 */
package com.talsania.mooos.app_basic.view.bbs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * used.
 */
abstract class BbsFragmentDirections private constructor() {
  companion object {
    /**
     * These directions have only an action id, so the destination receives no arguments.
     */
    fun actionCancel(): NavDirections = ActionOnlyNavDirections(R.id.action_cancel)

    fun actionBackToBbs(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_bbs)

    /**
     * A null artist is accepted, and the bundle then stores null under the "bbsThreadArtist" key.
     */
    fun createActionBbsToSearch(bbsThreadArtist: BbsSearchArtistComment?): NavDirections =
        ActionBbsToSearch(bbsThreadArtist)

    /**
     * Only the thread id is required. Omitted strings reach the bundle as null and omitted flags
     * as false.
     */
    fun createActionBbsToBbsMessage(
      bbsThreadId: Int,
      createId: String? = null,
      bbsTitle: String? = null,
      notificationType: String? = null,
      targetId: String? = null,
      onYourThread: Boolean = false,
      targetIdSearch: String? = null,
      keySearch: String? = null,
      isSearchBbs: Boolean = false,
      isLimitLitePlan: Boolean = false
    ): NavDirections = ActionBbsToBbsMessage(bbsThreadId, createId, bbsTitle, notificationType,
        targetId, onYourThread, targetIdSearch, keySearch, isSearchBbs, isLimitLitePlan)
  }

  private class ActionBbsToSearch(
    private val bbsThreadArtist: BbsSearchArtistComment?
  ) : NavDirections {
    override val actionId: Int = R.id.action_bbs_to_search

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not on the value, so a null value still passes
      // through the cast as null. Parcelable is tried first, so a class that is both Parcelable
      // and Serializable is stored as Parcelable. If the class is neither, nothing is written and
      // the Bundle comes back empty.
      if (Parcelable::class.java.isAssignableFrom(BbsSearchArtistComment::class.java)) {
        result.putParcelable("bbsThreadArtist", this.bbsThreadArtist as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BbsSearchArtistComment::class.java)) {
        result.putSerializable("bbsThreadArtist", this.bbsThreadArtist as Serializable?)
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionBbsToSearch) return false
      if (bbsThreadArtist != other.bbsThreadArtist) return false
      return true
    }

    /**
     * With one field this reduces to the field's own hash, or 0 when it is null, since 31 * 0 adds
     * nothing.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (bbsThreadArtist?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ActionBbsToSearch(bbsThreadArtist=$bbsThreadArtist)"
  }

  private class ActionBbsToBbsMessage(
    private val bbsThreadId: Int,
    private val createId: String?,
    private val bbsTitle: String?,
    private val notificationType: String?,
    private val targetId: String?,
    private val onYourThread: Boolean,
    private val targetIdSearch: String?,
    private val keySearch: String?,
    private val isSearchBbs: Boolean,
    private val isLimitLitePlan: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_bbs_to_bbs_message

    /**
     * The receiving side must read these exact keys. The key spelling does not always match the
     * property name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("bbsThreadId", this.bbsThreadId)
      result.putString("createId", this.createId)
      result.putString("bbsTitle", this.bbsTitle)
      // Examples: notificationType is stored under "notification_type" and targetId under
      // "target_id", while createId keeps its camelCase name.
      result.putString("notification_type", this.notificationType)
      result.putString("target_id", this.targetId)
      result.putBoolean("on_your_thread", this.onYourThread)
      result.putString("target_id_search", this.targetIdSearch)
      result.putString("key_search", this.keySearch)
      result.putBoolean("is_search_bbs", this.isSearchBbs)
      result.putBoolean("isLimitLitePlan", this.isLimitLitePlan)
      return result
    }

    /**
     * All ten fields are compared, matching the fields folded into hashCode, so equal directions
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionBbsToBbsMessage) return false
      if (bbsThreadId != other.bbsThreadId) return false
      if (createId != other.createId) return false
      if (bbsTitle != other.bbsTitle) return false
      if (notificationType != other.notificationType) return false
      if (targetId != other.targetId) return false
      if (onYourThread != other.onYourThread) return false
      if (targetIdSearch != other.targetIdSearch) return false
      if (keySearch != other.keySearch) return false
      if (isSearchBbs != other.isSearchBbs) return false
      if (isLimitLitePlan != other.isLimitLitePlan) return false
      return true
    }

    /**
     * The thread id seeds the hash. For example, id 5 with a null createId gives 31 * 5 + 0 = 155
     * after the second step. Booleans add their own hash codes.
     */
    override fun hashCode(): Int {
      var result = bbsThreadId
      result = 31 * result + (createId?.hashCode() ?: 0)
      result = 31 * result + (bbsTitle?.hashCode() ?: 0)
      result = 31 * result + (notificationType?.hashCode() ?: 0)
      result = 31 * result + (targetId?.hashCode() ?: 0)
      result = 31 * result + onYourThread.hashCode()
      result = 31 * result + (targetIdSearch?.hashCode() ?: 0)
      result = 31 * result + (keySearch?.hashCode() ?: 0)
      result = 31 * result + isSearchBbs.hashCode()
      result = 31 * result + isLimitLitePlan.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionBbsToBbsMessage(bbsThreadId=$bbsThreadId, createId=$createId, bbsTitle=$bbsTitle, notificationType=$notificationType, targetId=$targetId, onYourThread=$onYourThread, targetIdSearch=$targetIdSearch, keySearch=$keySearch, isSearchBbs=$isSearchBbs, isLimitLitePlan=$isLimitLitePlan)"
  }
}
