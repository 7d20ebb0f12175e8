/*
 * Holds a meet's info, its block and a raw ticket map. getTickets turns each map-shaped ticket
 * value into a MeetingTicket by writing it to JSON with JSONObject and reading it back through a
 * lazily built Moshi adapter. The result keeps the original keys.
 */
package com.talsania.mooos.live_talk.entity

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject

class LiveTalkMeet {
    var meetInfo: MeetInfo? = null
    var blockInfo: BlockInfo? = null
    private var tickets: Map<String, Any>? = null
    private val moshi by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    fun getTickets(): Map<String, MeetingTicket> {
        val newTicket = hashMapOf<String, MeetingTicket>()
        try {
            tickets?.forEach {
                // Values that are not maps are skipped without error.
                if (it.value is Map<*, *>) {
                    val obj =
                        JSONObject(it.value as Map<*, *>)
                    val json = obj.toString()
                    moshi.adapter(MeetingTicket::class.java).fromJson(json)?.let { ticket ->
                        newTicket[it.key] = ticket
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newTicket
    }
}
