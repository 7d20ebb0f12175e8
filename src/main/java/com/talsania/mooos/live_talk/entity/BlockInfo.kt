/*
 * Mutable holder of one block's times, id and status; all fields are nullable.
 */
package com.talsania.mooos.live_talk.entity

class BlockInfo {
    var endAt: Double? = 0.0
    var startAt: Double? = 0.0
    var nextBlockStart: Long? = 0L
    var id: Int? = 0
    var displayEndAt: Double? = 0.0
    var status: String? = null
}
