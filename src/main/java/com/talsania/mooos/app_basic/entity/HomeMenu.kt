/*
 * Holds the home screen's menu state, parsed from JSON by Moshi, and turns its dates and scratch
 * status into display strings taken from app resources. The live stream and meet strings compare
 * the stored date with serverCalendar through isSameDay and choose either a "today" resource or a
 * dated one. The scratch string instead chooses its resource from the status value. The class also
 * writes itself to a Parcel and rebuilds itself in CREATOR, and both must visit the fields in the
 * same order with the same encoding, or every later field is read from the wrong position.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable
import app.util.formatDateLocalized
import app.util.isSameDay
import app.util.serverCalendar
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.R
import java.util.Calendar
import java.util.Date

/**
 * Every field is nullable, so any JSON key may be missing, and each string method below returns an
 * empty string when the date it needs is null.
 */
data class HomeMenu(
    @Json(name = "livestream_time") val liveStreamTime: Date?,
    @Json(name = "is_livestreaming") val isLivestreaming: Boolean?,
    @Json(name = "has_new_timeline") val hasNewTimeline: Boolean?,
    @Json(name = "meet_time") val meetTime: Date?,
    @Json(name = "scratch_time") val scratchTime: Date?,
    @Json(name = "scratch_status") val scratchStatus: String?,
    @Json(name = "has_new_questionnaire") val hasNewQuestionnaire: Boolean?
) : Parcelable {

    fun liveStreamTimeString(): String {
        // A null liveStreamTime skips this block and falls through to the empty string; otherwise
        // a fresh Calendar in the device's default zone holds the stream date so it can be
        // compared with serverCalendar.
        liveStreamTime?.let {
            val nCalendar = serverCalendar
            val tCalendar = Calendar.getInstance()
            tCalendar.time = it

            // When isSameDay matches, the result is the plain live_stream_today text with no date;
            // otherwise the date, formatted with the date_format resource pattern, is filled into
            // live_stream_date.
            return if (tCalendar.isSameDay(nCalendar)) {
                MOOOSApplication.applicationContext.getString(R.string.live_stream_today)
            } else {
                MOOOSApplication.applicationContext.getString(
                    R.string.live_stream_date,
                    it.formatDateLocalized(MOOOSApplication.applicationContext.getString(R.string.date_format))
                )
            }
        }
        return ""
    }

    /**
     * Follows the same path as liveStreamTimeString, using meetTime and the meet_today and
     * meet_date resources.
     */
    fun meetTimeString(): String {
        meetTime?.let {
            val nCalendar = serverCalendar
            val tCalendar = Calendar.getInstance()
            tCalendar.time = it

            return if (tCalendar.isSameDay(nCalendar)) {
                MOOOSApplication.applicationContext.getString(R.string.meet_today)
            } else {
                MOOOSApplication.applicationContext.getString(
                    R.string.meet_date,
                    it.formatDateLocalized(MOOOSApplication.applicationContext.getString(R.string.date_format))
                )
            }
        }
        return ""
    }

    /**
     * Shows text only when scratchTime is set, so a null scratchTime gives an empty string even
     * when scratchStatus is sold_out.
     */
    fun scratchTimeString(): String {
        scratchTime?.let {
            // A null or unrecognised scratchStatus maps to null here and lands in the else branch
            // below.
            val scratchType = ScratchStatus.getScratchStatus(scratchStatus)
            return when (scratchType) {
                ScratchStatus.STANDBY -> {
                    MOOOSApplication.applicationContext.getString(
                        R.string.scratch_standby,
                        it.formatDateLocalized(MOOOSApplication.applicationContext.getString(R.string.date_format))
                    )
                }
                ScratchStatus.IN_PROGRESS -> {
                    MOOOSApplication.applicationContext.getString(
                        R.string.scratch_in_progress,
                        it.formatDateLocalized(MOOOSApplication.applicationContext.getString(R.string.date_format))
                    )
                }
                // The sold-out message is fixed, and the date is not used.
                ScratchStatus.SOLD_OUT -> {
                    MOOOSApplication.applicationContext.getString(R.string.scratch_sold_out)
                }
                else -> {
                    return ""
                }
            }
        }
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Dates go through Java serialization, which also records null, so they need no presence
        // flag.
        parcel.writeSerializable(liveStreamTime)
        // Nullable values are preceded by a presence flag
        isLivestreaming?.let {
            parcel.writeInt(1)
            // For example, true writes 1,1, false writes 1,0, and null writes a single 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        hasNewTimeline?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(meetTime)
        parcel.writeSerializable(scratchTime)
        // writeString accepts null itself, so the status string carries no separate flag.
        parcel.writeString(scratchStatus)
        hasNewQuestionnaire?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<HomeMenu> {
        override fun createFromParcel(parcel: Parcel): HomeMenu {
            // Reads in exactly the order writeToParcel wrote, and the cast to Date? accepts the
            // null written for a missing date.
            val liveStreamTime: Date? = parcel.readSerializable() as Date?
            val isLivestreaming: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The first readInt is the presence flag, and the second int is read only when that
            // flag is non-zero, so a null takes one int and a value takes two.
            val hasNewTimeline: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val meetTime: Date? = parcel.readSerializable() as Date?
            val scratchTime: Date? = parcel.readSerializable() as Date?
            val scratchStatus: String? = parcel.readString()
            val hasNewQuestionnaire: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return HomeMenu(
                liveStreamTime,
                isLivestreaming,
                hasNewTimeline,
                meetTime,
                scratchTime,
                scratchStatus,
                hasNewQuestionnaire
            )
        }

        override fun newArray(size: Int): Array<HomeMenu?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps the wire strings of scratch_status to constants, with value holding the exact JSON
     * text.
     */
    enum class ScratchStatus(val value: String) {
        STANDBY("standby"),
        IN_PROGRESS("in_progress"),
        SOLD_OUT("sold_out");

        companion object {
            /**
             * Searches all constants for an exact, case-sensitive match; a null or unknown key
             * returns null instead of throwing.
             */
            fun getScratchStatus(key: String?): ScratchStatus? {
                for (status in ScratchStatus.values()) {
                    if (status.value == key)
                        return status
                }
                return null
            }
        }
    }
}
