/*
 * Holds one special chat with its sender, send time and confirmed flag, and every field has a
 * default, so it has a no-argument constructor.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
data class FIRLiveStreamSpecialChat(
    val comment: String = "",
    val customerId: String = "",
    val id: Int = 0,
    val isConfirmed: Boolean = false,
    val senderName: String = "",
    val sentAt: Double = 0.0,
    val specialChatId: Int = 0
)
