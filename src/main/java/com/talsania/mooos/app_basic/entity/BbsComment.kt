/*
 * Serializable, Moshi-mapped payload bundling a board thread, its comment list, related ids and
 * flags, and the texts for deleted or blocked comments; only the last field has a default, so it
 * can be omitted when constructing in code.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class BbsComment(
    @Json(name = "deleted_comment_text")
    val deletedCommentText: String?,
    @Json(name = "of_blocked_customer_text")
    val ofBlockedCustomerText: String?,
    val comments: List<BbsCommentItem>?,
    @Json(name = "first_comment_id")
    val firstCommentId: Int?,
    @Json(name = "has_more_items")
    val hasMoreItems: Boolean?,
    @Json(name = "thread")
    val thread: BbsThreadItem?,
    @Json(name = "first_unread_artist_comment_id")
    val firstUnrRadArtistCommentId: Int? = null
) : Serializable
