/*
 * Gives the current time from the application's server date, in millis, in whole seconds or as a
 * Calendar. If reading that date throws, it falls back to the device clock.
 */
package app.util

import com.talsania.mooos.app_basic.MOOOSApplication
import java.util.Calendar

val serverTimeMillis: Long
    get() {
        val date = try {
            MOOOSApplication.getAppInstance().serverDate
        } catch (ex: Exception) {
            (Calendar.getInstance()).time
        }
        return date.time
    }

/**
 * Java callers see this as currentServerTimeMillis.
 */
@JvmName("currentServerTimeMillis")
fun getServerTimeMillis(): Long = serverTimeMillis

val serverTimeSeconds: Long
    get() {
        val timeMillis = serverTimeMillis / 1000
        // Drops the sub-second part but stays in millis: 12,345 ms becomes 12,000.
        return timeMillis * 1000
    }

val serverCalendar: Calendar
    get() {
        val time = serverTimeMillis
        val instance = Calendar.getInstance().apply {
            timeInMillis = time
        }
        return instance
    }
