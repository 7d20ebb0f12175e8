/*
 * Holds one event item deserialized from JSON, with @Json mapping the snake_case keys, and is
 * Serializable. The raw scanType and status strings are turned into enums only when the getters
 * are called. Status and the width and height of either the image or the thumbnail decide whether
 * a shadow is shown.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class BelveTixEventItem(
    val id: String? = null,
    @Json(name = "scan_type")
    val scanType: String? = null,
    val name: String? = null,
    val description: String? = null,
    @Json(name = "start_at")
    val startAt: Date? = null,
    val status: String,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,
    @Json(name = "thumbnail_width")
    val thumbnailWidth: Int? = null,
    @Json(name = "thumbnail_height")
    val thumbnailHeight: Int? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "image_width")
    val imageWidth: Int? = null,
    @Json(name = "image_height")
    val imageHeight: Int? = null,
    @Json(name = "event_number")
    val eventNumber: Int? = null,
    @Json(name = "paid_member_only")
    val paidMemberOnly: Boolean = false,
    @Json(name = "is_focus")
    val isFocus: Boolean = false,
    @Json(name = "can_use")
    val canUse: Boolean = true,
    @Json(name = "is_in_progress")
    val isInProgress: Boolean = false
) : Serializable {

    enum class Status(val value: String) {
        OBTAINED("obtained"),
        IN_PROGRESS("in_progress"),
        ENDED("ended"),
        SCHEDULED("scheduled"),
        CHECKED_POINT("checked_point"),
        CANCEL("cancel");

        companion object {
            /**
             * first throws NoSuchElementException when status matches no entry, so an unknown
             * status string makes getStatusEnum and both shadow checks throw.
             */
            fun from(value: String) = Status.values().first { it.value == value }
        }
    }

    enum class ScanTypeBelveTix(val value: String) {
        QR_CODE("qr_code"),
        NFC("nfc"),
        BOTH("both"),
        INPUT_CODE("input_code"),
        UNKNOWN("");

        companion object {
            /**
             * A null or unmatched scan type falls back to UNKNOWN instead of throwing.
             */
            fun from(value: String?) = ScanTypeBelveTix.values().firstOrNull { it.value == value }
                ?: UNKNOWN
        }
    }

    fun getScanTypeEnum() = ScanTypeBelveTix.from(scanType)
    fun getStatusEnum() = Status.from(status)

    private fun isShowShadow(width: Int?, height: Int?) : Boolean {
        return when (getStatusEnum()) {
            Status.ENDED -> return false
            Status.OBTAINED, Status.CANCEL -> {
                // Dividing by a Float keeps the fraction: 210x200 gives 1.05 and shows a shadow,
                // while 300x200 gives 1.5 and shows none. A missing size or zero height means no
                // shadow.
                width != null && height != null && height > 0
                        && (width / height.toFloat()) <= MAX_SHADOW_ASPECT_RATIO
            }
            else -> true
        }
    }

    fun isShowShadowFocus(): Boolean {
        return isShowShadow(imageWidth, imageHeight)
    }

    fun isShowShadowThumbnail() : Boolean {
        // Without a thumbnail URL, the image's own size decides instead.
        thumbnailUrl ?: return isShowShadowFocus()
        return isShowShadow(thumbnailWidth, thumbnailHeight)
    }

    companion object {
        private const val MAX_SHADOW_ASPECT_RATIO: Float = 1.05f
    }
}
