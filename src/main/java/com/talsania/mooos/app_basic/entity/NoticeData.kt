/*
 * Wraps a list of notices with two nullable flags read from has_more_items and has_unread.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class NoticeData(
    val notices: List<Notice>,
    @Json(name = "has_more_items")
    val hasMoreItems: Boolean?,
    @Json(name = "has_unread")
    val hasUnread: Boolean?
) : Serializable
