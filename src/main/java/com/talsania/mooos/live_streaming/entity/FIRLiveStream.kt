/*
 * Live stream record that keeps the status and audience as raw text and the times as doubles.
 * Computed properties turn these into enums and Dates when read. Because every parameter has a
 * default, Kotlin also generates a no-argument constructor.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep
import java.util.Date
import java.util.Locale

@Keep
data class FIRLiveStream(
    var status: String = "",
    val artistId: String = "",
    val broastcastStartAt: Double = 0.0,
    val broastcastEndAt: Double? = 0.0,
    val canCreatePoll: Boolean = false,
    val countSpecialChat: Int = 0,
    val isAudioDistribution: Boolean = false,
    val livestreamId: Long = 0L,
    val scheduleStartAt: Double? = null,
    val scheduleEndAt: Double? = null,
    val backgroundImageUrl: String? = null,
    val mute: Boolean = false,
    val audiences: String = ""
) {
    /**
     * Uppercasing with Locale.ROOT maps "live" to LIVE on any device locale, and valueOf throws
     * IllegalArgumentException for text that matches no constant.
     */
    val statusValue: FIRLiveStreamStatus
        get() = FIRLiveStreamStatus.valueOf(status.uppercase(Locale.ROOT))

    val audiencesValue: FIRAudienceType
        get() = FIRAudienceType.valueOf(audiences.uppercase(Locale.ROOT))

    val broastcastStartAtDate: Date
        get() = Date(broastcastStartAt.toLong())

    /**
     * Seconds become milliseconds with the fraction dropped: 90.7 becomes 90 and then 90000 ms,
     * and null stays null.
     */
    val broastcastEndAtDate: Date?
        get() = broastcastEndAt
            ?.let { (it.toLong() * 1000) }
            ?.let(::Date)

    /**
     * Uses the same seconds-to-milliseconds conversion, so a null schedule time gives a null Date.
     */
    val scheduleStartAtDate: Date?
        get() = scheduleStartAt
            ?.let { (it.toLong() * 1000) }
            ?.let(::Date)

    val scheduleEndAtDate: Date?
        get() = scheduleEndAt
            ?.let { (it.toLong() * 1000) }
            ?.let(::Date)
}
