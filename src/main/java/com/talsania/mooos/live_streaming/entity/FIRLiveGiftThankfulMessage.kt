/*
 * Thank-you message for a gift, with a numeric send time.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
data class FIRLiveGiftThankfulMessage(
    val message: String = "",
    val sentAt: Double = 0.0
) : IFIRLiveThankfulMessage
