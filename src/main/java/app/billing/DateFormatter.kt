/*
 * Turns dates into relative or absolute labels through string resources. formatTimeSpan converts
 * both dates to local date-times in the system zone. In simple mode it gives either minutes ago or
 * a pattern-formatted date. Otherwise it cascades by distance: a year or more gives
 * year-month-day, more than seven days gives month-day, then days ago, hours ago and minutes ago.
 * formatDateTime formats a single instant with a fixed pattern.
 */
package app.billing

import android.content.Context
import app.ids.AppResources
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {

    private fun formatHoursAgo(context: Context, start: LocalDateTime, end: LocalDateTime): String {
        val hours = ChronoUnit.HOURS.between(start, end)
        val formattedDate: String
        if (hours > 0L) {
            // Minutes left over after the whole hours. A span of 2h35m gives hours 2 and minutes
            // 35, so hoursMinutesAgo is used; exactly 3h gives hoursAgo.
            val minutes = ChronoUnit.MINUTES.between(start, end) - (60 * hours)
            if (minutes == 0L) {
                formattedDate =
                    context.getString(
                        AppResources.ResourceIdTable.hoursAgo, hours
                    )
            } else {
                formattedDate =
                    context.getString(
                        AppResources.ResourceIdTable.hoursMinutesAgo, hours, minutes
                    )
            }
        } else {
            // Under an hour; the count is zero, or negative when end precedes start.
            val minutes = ChronoUnit.MINUTES.between(start, end)
            formattedDate =
                context.getString(
                    AppResources.ResourceIdTable.minutesAgo, minutes
                )
        }
        return formattedDate
    }

    private fun formatDaysAgo(context: Context, start: LocalDateTime, end: LocalDateTime): String {
        val days = ChronoUnit.DAYS.between(start, end)
        return if (days > 0L) {
            context.getString(
                AppResources.ResourceIdTable.daysAgo, days
            )
        } else {
            formatHoursAgo(
                context = context, start = start, end = end
            )
        }
    }

    private fun formatDateOrDaysAgo(
        context: Context, start: LocalDateTime, end: LocalDateTime
    ): String {
        val days = ChronoUnit.DAYS.between(start, end)

        // Only more than seven whole days switches to the start's month and day; exactly seven
        // days still reads as days ago.
        return if (days > 7L) {
            context.getString(
                AppResources.ResourceIdTable.monthDay, start.month.value, start.dayOfMonth
            )
        } else {
            formatDaysAgo(
                context = context, start = start, end = end
            )
        }

    }

    fun formatTimeSpan(context: Context, start: Date?, end: Date?, simple: Boolean?): String? {
        if ((start == null) || (end == null)) {
            return null
        }
        val startTime = start.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        val endTime = end.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        val years = ChronoUnit.YEARS.between(startTime, endTime)
        // A null simple is treated like false.
        if (simple == true) {
            val minutes = ChronoUnit.MINUTES.between(startTime, endTime)
            // Zero minutes and an hour or more both fall through to the date pattern, which
            // includes the year only when a whole year separates the dates.
            if (minutes in 1..59) {
                return context.getString(
                    AppResources.ResourceIdTable.minutesAgo, minutes
                )
            } else {
                val pattern = if (years > 0L) context.getString(
                    AppResources.ResourceIdTable.datePatternWithYear
                ) else context.getString(
                    AppResources.ResourceIdTable.datePatternWithoutYear
                )
                val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                // Formats the original Date, not the converted LocalDateTime; SimpleDateFormat
                // uses the default time zone, so the day shown matches the local values.
                return formatter.format(start)
            }
        }
        return if (years > 0L) {
            context.getString(
                AppResources.ResourceIdTable.yearMonthDay, startTime.year, startTime.month.value, startTime.dayOfMonth
            )
        } else {
            formatDateOrDaysAgo(
                context = context, start = startTime, end = endTime
            )
        }
    }

    fun formatDateTime(time: Date?): String {
        if (time == null) {
            return ""
        }
        // Built on each call, so no formatter instance is shared between calls or threads.
        val ft: DateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        ft.timeZone = TimeZone.getDefault()
        return ft.format(time)
    }
}
