/*
 * Holds one optional message string; Keep stops shrinking from removing it.
 */
package com.talsania.mooos.app_basic.entity

import androidx.annotation.Keep

@Keep
data class EventProfile(
    val msg: String?
)
