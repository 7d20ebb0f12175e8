/*
 * Holds one live-stream comment as an IFIRLiveComment, and every field has a default, so it has a
 * no-argument constructor.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
data class FIRLiveStreamComment(
        val id: String = "",
        val customerId: String = "",
        val senderName: String = "",
        val content: String = "",
        val sentAt: Double = 0.0
) : IFIRLiveComment
