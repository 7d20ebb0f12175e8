/*
 * Holds a customer's nickname and optional avatar, which stays null when absent.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
data class FIRLiveStreamCustomer(
        val nickname: String = "",
        val avatar: String? = null
)
