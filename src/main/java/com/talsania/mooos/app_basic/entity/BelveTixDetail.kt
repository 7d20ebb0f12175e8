/*
 * Holds one BelveTix detail read from JSON by Moshi, with snake_case keys mapped through @Json and
 * defaults filling absent fields; the raw status string is turned into BelveTix.Status only when
 * read.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Java serialization of this class also requires every BelveTixEventItem in items to be
 * Serializable.
 */
data class BelveTixDetail(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val status: String? = null,
    @Json(name = "paid_member_only") val paidMemberOnly: Boolean = false,
    val total: Int = 0,
    @Json(name = "total_obtained") val totalObtained: Int = 0,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "permission_required_message") val permissionRequiredMessage: String? = null,
    val items: List<BelveTixEventItem> = emptyList()
) : Serializable {
    /**
     * A getter with no backing field, so each read calls BelveTix.Status.from again, and the
     * result stays out of equals, copy and serialization.
     */
    val statusEnum: BelveTix.Status
        get() = BelveTix.Status.from(status)
}
