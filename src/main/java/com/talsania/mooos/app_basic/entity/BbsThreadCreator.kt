/*
 * Holds a thread creator's profile as parsed by Moshi, which maps the JSON key is_deleted; it is
 * Serializable so BbsThreadItem can carry it.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class BbsThreadCreator(
    val id: String? = null,
    val type: String? = null,
    val avatar: String?,
    val nickname: String? = null,
    @Json(name = "is_deleted") val isDeleted: Boolean? = false
)  : Serializable {
    companion object {
        const val TYPE_ARTIST = "Artist"
    }
}
