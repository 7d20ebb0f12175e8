/*
 * Models one board comment parsed from JSON, with Moshi @Json names mapping the snake_case keys.
 * Its derived getters decide what is displayed. A deleted comment, a blocked author or a deleted
 * commenter each hide the like control and the avatar. The content falls back to placeholder texts
 * that default to empty until they are set.
 */
package com.talsania.mooos.app_basic.entity

import app.ids.ResourceIdTable
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.Serializable
import java.util.Date

data class BbsCommentItem(
    val id: Int?,
    val commenter: BbsCommentItemCommenter?,
    @Json(name = "reply_to") val replyTo: List<BbsCommentItemReply>? = null,
    @Json(name = "likes_count") var likesCount: Int? = null,
    var liked: Boolean? = null,
    val reported: Boolean? = null,
    @Json(name = "of_blocked_customer") var ofBlockedCustomer: Boolean? = null,
    val body: String?,
    @Json(name = "is_edited") val isEdited: Boolean? = null,
    @Json(name = "deleted_by") var deletedBy: String? = null,
    @Json(name = "created_at") val createdAt: Date? = null,
    @Json(name = "updated_at") val updatedAt: Date? = null,
    var deletedCommentText: String = "",
    var ofBlockedCustomerText: String = "",
    var keyWorkBbs: String? = null,
    @Json(name = "translated_body") val translatedBody: String?,
    var isMe: Boolean = false,
    var isTranslate: Boolean = false,
    var idUser: String? = null,
    var isMessageUnRead: Boolean = false
) : Serializable {
    /**
     * Determines if should show like's button and number of likes
     */
    val isShowLikeIcon: Boolean
        get() {
            // Checks run in order: blocked author, then deleted comment, then deleted commenter.
            // Any one of them hides likes.
            if (ofBlockedCustomer == true) return false
            // if comment was deleted
            if (!deletedBy.isNullOrEmpty()) return false
            if (commenter?.isDeleted == true) return false
            return true
        }

    val avatarUrl: String?
        get() {
            // A deleted commenter or a blocked author yields null, so no avatar URL is returned.
            if (commenter?.isDeleted == true || ofBlockedCustomer == true) return null
            return commenter?.avatar
        }

    val commentContent: String
        get() {
            // Deletion takes priority over blocking, so a comment that is both deleted and blocked
            // shows deletedCommentText.
            return when {
                // comment was deleted
                !deletedBy.isNullOrEmpty() -> {
                    deletedCommentText
                }
                ofBlockedCustomer == true -> {
                    ofBlockedCustomerText
                }
                else -> {
                    // Falls back to an empty string when bodyMsg is null.
                    bodyMsg ?: ""
                }
            }
        }

    /**
     * Uses the same three conditions as isShowLikeIcon, so the two always agree.
     */
    fun setColorContent(): Boolean {
        if (ofBlockedCustomer == true) return false
        // if comment was deleted
        if (!deletedBy.isNullOrEmpty()) return false
        if (commenter?.isDeleted == true) return false
        return true
    }

    val bodyMsg: String?
        get() {
            // isMe wins, so the user's own comments show the original body even when isTranslate
            // is true. translatedBody may still be null.
            return when {
                isMe -> body
                isTranslate -> translatedBody
                else -> body
            }
        }

    val userName: String
        get() {
            if (commenter?.isDeleted == true) {
                // The deleted check comes before blocking, so a deleted commenter who is also
                // blocked still gets this resource string.
                return MOOOSApplication.applicationContext.getString(ResourceIdTable.deletedUserName)
            }
            // A blocked author gets an empty name, and a null commenter or nickname also yields an
            // empty one.
            return if (ofBlockedCustomer == true) "" else commenter?.nickname ?: ""
        }
}
