// Stand-in for TrueTime (instacart truetime-android, served only from JitPack, not here): the app's
// NTP-synchronised clock. This stand-in keeps the settings it is given and answers with the device clock.
package com.instacart.truetime.time

import java.util.Date

class TrueTimeImpl(val params: TrueTimeParameters) {
    private var syncedAt: Long = 0L

    /** Starts synchronising; the device clock needs no network, so the time is known at once. */
    fun sync() {
        syncedAt = System.currentTimeMillis()
    }

    fun hasTheTime(): Boolean = syncedAt != 0L

    fun now(): Date {
        check(hasTheTime() || params.returnSafelyWhenUninitialized) { "TrueTime was not synchronised" }
        return Date()
    }
}
