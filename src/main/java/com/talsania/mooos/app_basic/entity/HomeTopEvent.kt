/*
 * Holds one home-top event with Moshi JSON field names and tracks whether the current user has
 * read its session. The read flag comes from the per-user cache in AuthRepository. Marking the
 * event read adds the session id to that cache and saves it, but leaves isReadCategory unchanged.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.repository.AuthRepository
import java.io.Serializable
import java.util.Date

data class HomeTopEvent(
    val id: Int? = null,
    @Json(name = "category")
    val categoryRaw: String? = null,
    val name: String? = null,
    var body: String? = null,
    @Json(name = "session_id")
    val sessionId: String? = null,
    @Json(name = "start_at")
    val startAt: Date? = null,
    @Json(name = "end_at")
    val endAt: Date? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null
) : Serializable {
    /**
     * Computed once at construction; later changes to the cache do not refresh it.
     */
    var isReadCategory = checkReadCategory()

    private fun checkReadCategory(): Boolean {
        // Without a sessionId the event counts as unread.
        return sessionId?.let {
            AuthRepository.getCategoryReadCache(AuthRepository.userId.orEmpty()).contains(it)
        } ?: run {
            false
        }
    }

    fun getCategory() = HomeTopCategory.from(categoryRaw)

    fun updateStatusReadCategory() {
        // Nothing is recorded when sessionId is null.
        sessionId?.let {
            val listCategoryRead = AuthRepository.getCategoryReadCache(AuthRepository.userId.orEmpty())
            listCategoryRead.add(it)
            AuthRepository.updateCacheCategoryRead(AuthRepository.userId.orEmpty(), listCategoryRead)
        }
    }
}
