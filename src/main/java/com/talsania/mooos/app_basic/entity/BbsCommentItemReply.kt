/*
 * Holds one reply to a comment, decoded from snake_case JSON keys into camelCase properties that
 * are all nullable.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class BbsCommentItemReply(
    val id: Int?,
    val commenter: BbsCommentItemCommenter?,
    @Json(name = "of_blocked_customer") val ofBlockedCustomer: Boolean?,
    val body: String?,
    @Json(name = "created_at") val createdAt: Date?,
    @Json(name = "updated_at") val updatedAt: Date?,
    @Json(name = "deleted_by") var deletedBy: String? =  null,
    @Json(name = "translated_body") val translatedBody: String?
) : Serializable
