package com.talsania.mooos.core.domain.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class Policy(
    val id: Int,
    val title: String?,
    val version: String?,
    val body: String?,
    @Json(name = "publish_at")
    val publishAt: Date?,
    @Json(name = "accepted_at")
    val acceptedAt: Date?,
) : Serializable {
    fun isBbsRuleAccepted(): Boolean {
        // Accepted only when acceptedAt is strictly later than publishAt; equal times or no
        // acceptedAt give false. With no publishAt, any acceptance counts.
        return acceptedAt != null && (publishAt == null || acceptedAt.compareTo(publishAt) > 0)
    }
}
