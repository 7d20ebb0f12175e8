/*
 * One comment read from JSON, with its thread, commenter, body and creation time. Only commenter
 * is required; every other field defaults to null.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable
import java.util.Date

data class CommentArtist(
    val id: Int? = null,
    @Json(name = "thread_id")
    val threadId: Int? = null,
    @Json(name = "thread_title")
    val threadTitle: String? = null,
    val commenter: BbsCommentItemCommenter,
    val body: String? = null,
    @Json(name = "created_at")
    val createdAt: Date? = null,
    @Json(name = "on_your_thread")
    val onYourThread: Boolean? = null
) : Serializable
