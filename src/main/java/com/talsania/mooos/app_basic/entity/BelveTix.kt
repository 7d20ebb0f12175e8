/*
 * Holds one item decoded by Moshi, with snake_case keys mapped through @Json, and turns its raw
 * status string into a Status on each read.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class BelveTix(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val status: String? = null,
    @Json(name = "paid_member_only")
    val paidMemberOnly: Boolean = false,
    val total: Int = 0,
    @Json(name = "total_obtained")
    val totalObtained: Int = 0,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "permission_required_message")
    val permissionRequiredMessage: String? = null
) : Serializable {

    /**
     * Computed on each access and not a constructor property, so equals and copy ignore it.
     */
    val statusEnum: Status
        get() {
            return Status.from(status)
        }

    enum class Status constructor(val value: String) {
        SCHEDULED("scheduled"),
        IN_PROGRESS("in_progress"),
        ENDED("ended"),
        UNKNOWN("");

        companion object {
            fun from(value: String?): Status {
                // Matching is exact and case-sensitive, so null or any unlisted string, such as
                // "Scheduled", falls back to UNKNOWN.
                return values().find { it.value == value } ?: UNKNOWN
            }
        }
    }
}
