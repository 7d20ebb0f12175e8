/*
 * Models a ticket list response whose snake_case keys Moshi maps through @Json on the constructor
 * parameters. @Keep keeps the class from being removed by the shrinker. Ticket.isToday compares a
 * ticket's start date with serverCalendar by day.
 */
package com.talsania.mooos.live_talk.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json

import app.util.serverCalendar
import app.util.isSameDay

import java.util.Calendar
import java.util.Date

@Keep
data class MeetTicketResponse(
    @param:Json(name = "has_unassigned_tickets")
    val hasUnassignedTickets: Boolean?,
    @param:Json(name = "available_tickets")
    val availableTickets: List<Ticket>?
) {
    data class Ticket(
        val id: Int?,
        @param:Json(name = "meet_id")
        val meetId: Int?,
        @param:Json(name = "meet_block_id")
        val meetBlockId: Int?,
        @param:Json(name = "slot_time")
        val slotTime: Int?,
        @param:Json(name = "start_at")
        val startAt: Date?,
        @param:Json(name = "end_at")
        val endAt: Date?
    ) {
        fun isToday(): Boolean {
            val todayDate: Calendar = serverCalendar
            // Starts as the device's current time and takes startAt only when startAt is set.
            val startAtDate: Calendar = Calendar.getInstance().apply {
                startAt?.let { time = it }
            }
            // Without startAt the answer is false, so the current device time is never compared.
            startAt?.let {
                return startAtDate.isSameDay(todayDate)
            }

            return false
        }
    }
}
