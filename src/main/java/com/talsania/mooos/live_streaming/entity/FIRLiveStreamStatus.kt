/*
 * Enumerates six live-stream states, declared from SCHEDULED through CANCEL.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
enum class FIRLiveStreamStatus {
    SCHEDULED,
    STANDBY,
    WAITING,
    LIVE,
    FINISHED,
    CANCEL
}
