/*
 * Groups the string keys, a one-hour span and the status enums used across the live talk code.
 * Enums that take a value carry the lowercase string form found in the stored data.
 */
package com.talsania.mooos.live_talk

object Constants {
    const val FIREBASE_MEET = "meet"
    const val FIREBASE_AVAILABLE_TICKETS = "tickets"
    /**
     * 60 * 60 * 1000 is 3,600,000 milliseconds, one hour.
     */
    const val MEET_TIME_BEFORE_START = 60 * 60 * 1000
    const val KEY_NOTIFICATION_BODY = "notificationBody"

    enum class MeetWaitingStatus {
        NO_TICKET,
        MEET_POSTPONED,
        MEET_TODAY,
        MEET_WAITING,
        MEET_AVAILABLE,
        NA,
        NOT_AVAILABLE
    }

    enum class BlockInfoStatus(val value: String) {
        SCHEDULED("scheduled"),
        STARTED("started"),
        FINISHED("finished")
    }

    enum class MeetTicketStatus(val value: String) {
        LEAVE("leave"),
        STANDBY("standby"),
        IN_PROGRESS("in_progress"),
        /**
         * The stored string is spelled "cancelled", unlike the constant name.
         */
        CANCELED("cancelled"),
        COMPLETED("completed"),
        FORCED_END("forced_end"),
        POSTPONED("postponed"),
    }

    enum class PermissionIconType {
        RECORD_AUDIO, CAMERA
    }
}
