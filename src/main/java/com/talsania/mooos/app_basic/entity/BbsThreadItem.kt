/*
 * Holds one bulletin-board thread as Moshi parses it, alongside mutable view flags such as
 * isTranslate and isSelected; the helper methods turn nullable fields into display values.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class BbsThreadItem(
    val id: Int?,
    val creator: BbsThreadCreator?,
    @Json(name = "comments_count") val commentsCount: Int? = null,
    val title: String? = null,
    @Json(name = "last_comment_content") val lastCommentContent: String? = null,
    @Json(name = "created_at") val createdAt: Date? = null,
    @Json(name = "updated_at") val updatedAt: Date? = null,
    @Json(name = "is_pinned") var isPinned: Boolean = false,
    @Json(name = "of_blocked_customer") val ofBlockedCustomer: Boolean? = false,
    var keyWork: String? = null,
    @Json(name = "translated_title") val translatedTitle: String? = null,
    var isTranslate: Boolean = false,
    var isSelected: Boolean = false,
    var isDisableTopicCreation: Boolean? = false,
    @Json(name = "is_limited_lite_plan") val isLimitedLitePlan: Boolean? = null,
    @Json(name = "artist_unread_count") val artistUnReadCount: Int? = null
) : Serializable {

    /**
     * A missing count reads as zero, so null yields "0".
     */
    fun artistUnReadCountToString(): String = (artistUnReadCount ?: 0).toString()

    fun getAvatarUrl(): String? {
        // The avatar is hidden when the creator is deleted or the thread belongs to a blocked
        // customer; a null flag counts as not set.
        return if (creator?.isDeleted != true && ofBlockedCustomer != true) creator?.avatar else null
    }

    fun getTitleThread(): String {
        // When isTranslate is set, a missing translated title gives an empty string rather than
        // falling back to the original title.
        return if (isTranslate) {
            translatedTitle ?: ""
        } else {
            title ?: ""
        }
    }

    /**
     * updatedAt if it is set,
     * createdAt otherwise
     */
    fun getUpdateAtTime(): Date? {
        return updatedAt ?: createdAt
    }
}
