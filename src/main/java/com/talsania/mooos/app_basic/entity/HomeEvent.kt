/*
 * Holds one home-screen event decoded from JSON and tracks whether the current user has read it,
 * using a per-user collection of event ids kept by AuthRepository.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.repository.AuthRepository
import java.io.Serializable
import java.util.Date

data class HomeEvent(
  val id: Int?,
  val name: String?,
  var body: String?,
  @Json(name = "start_at")
  val startAt: Date?,
  @Json(name = "end_at")
  val endAt: Date?,
  @Json(name = "image_url")
  val imageUrl: String?
) : Serializable {
  /**
   * Computed once when the object is built; updateStatusReadEvent writes the cache but leaves this
   * field unchanged.
   */
  var isReadEvent = checkReadEvent()

  /**
   * checkReadEvent to check event was read or not.
   */
  private fun checkReadEvent(): Boolean {
    val eventIds = AuthRepository.getEventReadCache(AuthRepository.userId ?: "")
    return eventIds.contains(id.toString())
  }

  /**
   * updateStatusReadEvent to update event was read.
   */
  fun updateStatusReadEvent() {
    val eventIds = AuthRepository.getEventReadCache(AuthRepository.userId ?: "")
    eventIds.add(id.toString())
    AuthRepository.updateCacheEventRead(AuthRepository.userId ?: "", eventIds)
  }
}
