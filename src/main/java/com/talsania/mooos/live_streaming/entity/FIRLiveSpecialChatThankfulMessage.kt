/*
 * Thank-you message for a special chat, with a numeric send time.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
data class FIRLiveSpecialChatThankfulMessage(
    val message: String = "",
    val sentAt: Double = 0.0
) : IFIRLiveThankfulMessage
