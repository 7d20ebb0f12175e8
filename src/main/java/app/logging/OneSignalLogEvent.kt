/*
 * Pairs a OneSignal log level with its message text as a single event.
 */
package app.logging

import com.onesignal.OneSignal

data class OneSignalLogEvent(
    val level: OneSignal.LOG_LEVEL,
    val entry: String
)
