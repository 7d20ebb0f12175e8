/*
 * Immutable value pairing a OneSignal log level with its entry text.
 */
package logging

import com.onesignal.OneSignal

data class OneSignalLogEvent(
    val level: OneSignal.LOG_LEVEL,
    val entry: String
)
