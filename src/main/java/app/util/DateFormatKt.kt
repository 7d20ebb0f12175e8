/*
 * Turns dates into strings, using either a pattern passed in or a pattern read from resources
 * through a view. Each call builds a new SimpleDateFormat, so no formatter is shared between
 * calls. Most use the device locale; formatDateLowercase and formatDateEnglish use English.
 */
package app.util

import android.view.View
import app.ids.ResourceIdTable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.formatDate(formatStr: String): String = SimpleDateFormat(formatStr, Locale.getDefault()).format(this)

fun Calendar.isSameDay(other: Calendar): Boolean {
    // Each calendar's fields are read in its own time zone, so calendars in different zones can
    // disagree about the same instant.
    return get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
}

fun Date.formatShortDate(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdN0), Locale.getDefault()).format(this)

fun Date.formatLongDate(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdP0), Locale.getDefault()).format(this)

fun Date.formatMediumDate(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdM0), Locale.getDefault()).format(this)

/**
 * English names are lowercased, so a pattern giving "Mon" yields "mon".
 */
fun Date.formatDateLowercase(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdQ0), Locale.ENGLISH).format(this).lowercase(Locale.ENGLISH)

fun Date.formatWeekdayDate(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdR0), Locale.getDefault()).format(this)

fun Date.formatTimeOnly(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdT0), Locale.getDefault()).format(this)

fun Date.formatTicketDate(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdU0), Locale.getDefault()).format(this)

/**
 * Gives the same result as formatDate for the same pattern.
 */
fun Date.formatDateLocalized(formatStr: String): String = SimpleDateFormat(formatStr, Locale.getDefault()).format(this)

fun Date.formatDateEnglish(formatStr: String): String = SimpleDateFormat(formatStr, Locale.ENGLISH).format(this)

fun Date.formatDateW0(view: View): String = SimpleDateFormat(view.resources.getString(ResourceIdTable.resIdW0), Locale.getDefault()).format(this)
