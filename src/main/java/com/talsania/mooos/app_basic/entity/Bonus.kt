/*
 * Holds one bonus entry parsed by Moshi from JSON; snake_case keys map through @Json and every
 * field is nullable.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class Bonus(
    val id: Int?,
    @Json(name = "item_type")
    val itemType: String?,
    val title: String?,
    val description: String?,
    @Json(name = "attachment_url")
    val attachmentUrl: String?,
    val thumbnail: String?,
    val amount: Int?
) : Serializable
