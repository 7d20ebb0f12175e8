/*
 * Maps one notice from snake_case JSON; body and readAt are var, so they can change after parsing,
 * and isBirthday defaults to false.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class Notice(
    val id: Int,
    val title: String,

    var body: String,
    @Json(name = "start_at")
    val startAt: Date,
    @Json(name = "read_at")
    var readAt: Date?,
    val pinned: Boolean?,
    @Json(name = "is_birthday_message")
    val isBirthday: Boolean? = false
) : Serializable
