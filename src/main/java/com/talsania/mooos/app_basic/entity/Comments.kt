/*
 * Holds a page of comments as decoded from JSON by Moshi, using the @Json names, and works out
 * what each comment should show. Comment and its Commenter carry the raw flags, and the getters
 * turn deletion, blocking and translation state into display text, avatar and icon choices. The
 * Comment texts marked @Transient are skipped by Moshi and start empty, so they must be set before
 * commentContent is read.
 */
package com.talsania.mooos.app_basic.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import resources.R
import java.util.Date

@Keep
data class Comments(
    @Json(name = "deleted_comment_text") val deletedCommentText: String?,
    @Json(name = "of_blocked_customer_text") val ofBlockedCustomerText: String?,
    @Json(name = "has_more_items") val hasMoreItems: Boolean?,
    val comments: List<Comment?>?,
    @Json(name = "comment_count") val commentCount: Int? = null,
    @Json(name = "comment_permission_status") val commentPermissionStatus: String? = null
) {
    @Keep
    data class Comment(
        val id: Int,
        val commenter: Commenter,
        @Json(name = "likes_count") var likesCount: Int?,
        var liked: Boolean?,
        @Json(name = "artist_liked") val artistLiked: Boolean?,
        val reported: Boolean?,
        @Json(name = "of_blocked_customer") var ofBlockedCustomer: Boolean?,
        val body: String?,
        @Json(name = "is_edited") val isEdited: Boolean?,
        @Json(name = "is_your_comment") val isYourComment: Boolean?,
        @Json(name = "deleted_by") var deletedBy: String?,
        @Json(name = "created_at") val createdAt: Date?,
        @Json(name = "updated_at") val updatedAt: Date?,
        @Json(name = "is_pinned") val isPinned: Boolean?,
        @Transient var deletedCommentText: String = "",
        @Transient var ofBlockedCustomerText: String = "",
        var textTranslate: String = "",
        var isTranslate: Boolean = false,
        var replies: MutableList<Comment>? = mutableListOf(),
        val mention: Commenter?,
        var labelTranslate: String = MOOOSApplication.applicationContext.getString(R.string.label_translate),
        var idParent: Int?
    ) {

        @Keep
        data class Commenter(
            val id: String,
            val nickname: String?,
            val type: String?,
            val avatar: String?,
            @Json(name = "is_deleted") val isDeleted: Boolean?,
            @Json(name = "is_banned") val isBanned: Boolean?
        ) {
            /**
             * A deleted user always shows the resource text, whatever nickname holds; otherwise a
             * null nickname gives an empty string.
             */
            fun getUserNickname() = if (isDeleted == true) {
                MOOOSApplication.applicationContext.getString(R.string.deleted_user_nickname)
            } else {
                nickname.orEmpty()
            }

            /**
             * Case-sensitive exact match, so "artist" does not count.
             */
            fun isArtist() = type == TYPE_ARTIST

            companion object {
                const val TYPE_ARTIST = "Artist"
            }
        }

        /**
         * Hides the avatar for a deleted commenter or a blocked customer's comment; a null avatar
         * also gives null.
         */
        fun getAvatarUrl() = if (commenter.isDeleted == true || ofBlockedCustomer == true) {
            null
        } else {
            commenter.avatar
        }

        /**
         * Checks in a fixed order: a non-empty deletedBy wins, then a blocked customer, then the
         * body or translation. For example, deletedBy = "x" with ofBlockedCustomer = true returns
         * deletedCommentText.
         */
        val commentContent get() = deletedBy.takeIf { !it.isNullOrEmpty() }?.run {
            deletedCommentText
        } ?: ofBlockedCustomer.takeIf {
            it == true
        }?.run {
            ofBlockedCustomerText
        } ?: run {
            translateComment()
        }

        private fun translateComment() = if (!isTranslate) {
            body.orEmpty()
        } else {
            textTranslate
        }

        /**
         * Falls back to createdAt and gives null when both are null.
         */
        fun getUpdateAtTime() = updatedAt ?: createdAt

        fun isActiveCustomer() = ofBlockedCustomer != true

        fun isShowArtistLiked() = deletedBy.isNullOrEmpty() && artistLiked == true && ofBlockedCustomer != true

        fun isShowLikeIcon() = deletedBy.isNullOrEmpty() && ofBlockedCustomer != true && commenter.isDeleted != true

        /**
         * Needs ofBlockedCustomer to be exactly false, so null hides the translate option, while
         * the two checks above treat null as not blocked.
         */
        fun isShowTranslate() = deletedBy.isNullOrEmpty() && ofBlockedCustomer == false

    }
}
