/*
 * Pairs a gift item id with the sending customer's id, both defaulted.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
data class FIRLiveStreamGift(
        val giftItemId: Int = 0,
        val customerId: String = ""
)
