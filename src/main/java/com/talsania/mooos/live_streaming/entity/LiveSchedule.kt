/*
 * Describes one scheduled live broadcast read through Moshi, whose @Json names map JSON keys onto
 * these properties. Both methods format Dates with formatDateW0 and fill a string resource from
 * the application context.
 */
package com.talsania.mooos.live_streaming.entity

import android.view.View

import androidx.annotation.Keep

import app.ids.ResourceIdTable
import app.util.formatDateW0

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication

import java.io.Serializable
import java.util.Date

import model.LiveStatus

@Keep
data class LiveSchedule(
        val id: Long,
        val title: String,
        val status: LiveStatus,
        @Json(name = "standby_at") val standbyAt: Date,
        @Json(name = "schedule_start_at") val scheduleStartAt: Date,
        @Json(name = "broastcast_start_at") val broastcastStartAt: Date?,
        @Json(name = "broastcast_emd_at") val broastcastEndAt: Date?,
        @Json(name = "is_audio_distribution") val isAudioDistribution: Boolean,
        @Json(name = "banned_at") val bannedAt: Date?,
        @Json(name = "can_view") val canView: Boolean
) : Serializable {
    /**
     * Passes the standby time first and the scheduled start second as the format arguments of
     * live_schedule_display.
     */
    fun getScheduleDisplayString(): String {
        val context = MOOOSApplication.applicationContext
        // A new View is built on each call only to pass to formatDateW0.
        val standbyStartString = standbyAt.formatDateW0(View(MOOOSApplication.applicationContext))
        val scheduleStartString = scheduleStartAt.formatDateW0(View(MOOOSApplication.applicationContext))
        return context.getString(ResourceIdTable.live_schedule_display, standbyStartString, scheduleStartString)
    }

    /**
     * Same formatting as above, but fills live_schedule_start_at with the scheduled start alone.
     */
    fun getScheduleStartAtString(): String {
        val context = MOOOSApplication.applicationContext
        val scheduleStartString = scheduleStartAt.formatDateW0(View(MOOOSApplication.applicationContext))
        return context.getString(ResourceIdTable.live_schedule_start_at, scheduleStartString)
    }
}
