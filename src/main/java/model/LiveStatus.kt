package model

import com.squareup.moshi.Json

/**
 * Status of a scheduled live stream as the API sends it; the same states as the Realtime
 * Database's FIRLiveStreamStatus, in the API's lower case.
 */
enum class LiveStatus {
    @Json(name = "scheduled") SCHEDULED,
    @Json(name = "standby") STANDBY,
    @Json(name = "waiting") WAITING,
    @Json(name = "live") LIVE,
    @Json(name = "finished") FINISHED,
    @Json(name = "cancel") CANCEL,
}
