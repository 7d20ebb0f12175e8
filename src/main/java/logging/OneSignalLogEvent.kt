package logging

import com.onesignal.h1_2

/**
 * Pairs a log level with its text; equality compares both fields.
 */
data class OneSignalLogEvent(
    val level: h1_2.v_2,
    val entry: String
)
