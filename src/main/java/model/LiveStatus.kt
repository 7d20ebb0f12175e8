package model

/**
 * Status of a scheduled live stream as the API sends it; the same states, under the same names, as
 * the Realtime Database's FIRLiveStreamStatus.
 */
enum class LiveStatus {
    SCHEDULED,
    STANDBY,
    WAITING,
    LIVE,
    FINISHED,
    CANCEL,
}
