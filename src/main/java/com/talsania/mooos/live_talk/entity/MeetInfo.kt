/*
 * Mutable holder of a meet's times, id, status, anchor and block count.
 */
package com.talsania.mooos.live_talk.entity

class MeetInfo {
    var endAt: Double? = 0.0
    var startAt: Double? = 0.0
    var id: Int? = 0
    var status: String? = null
    var anchor: String? = null
    var blockCount: Int? = 0
}
