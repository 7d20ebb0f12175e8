/*
 * Mutable ticket record whose times are in seconds. It can turn its customer start into a Date or
 * itself into a MeetTicketResponse.Ticket.
 */
package com.talsania.mooos.live_talk.entity

import java.util.Date

class MeetingTicket {
    var customerStartAt: Double? = 0.0
    var order: Int? = 0
    var id: Int? = 0
    var meetId: Int? = 0
    var duration: Int? = 0
    var blockEndAt: Double? = 0.0
    var blockStartAt: Double? = 0.0


    var customerId: String? = null
    var nickName: String? = null

    var status: String? = null
    var blockId: Int? = 0
    var audience: String? = null

    fun startAtToDate(): Date {
        // The fraction is dropped before scaling, so 1.5 seconds becomes 1000 ms. A null start
        // gives the epoch.
        return Date(((customerStartAt?.toLong() ?: 0L) * 1000))
    }

    fun convertToTicketResponse(): MeetTicketResponse.Ticket {
        return MeetTicketResponse.Ticket(
            id,
            meetId,
            blockId,
            null,
            Date(((blockStartAt?.toLong() ?: 0L) * 1000)),
            Date(((blockEndAt?.toLong() ?: 0L) * 1000)),
        )
    }
}
