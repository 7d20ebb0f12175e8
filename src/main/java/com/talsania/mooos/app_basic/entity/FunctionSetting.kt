/*
 * Holds one named setting with a nullable active flag, parsed by Moshi and Serializable. The
 * companion lists three known setting name strings.
 */
package com.talsania.mooos.app_basic.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json

import java.io.Serializable

@Keep
data class FunctionSetting(
    @Json(name = "name")
    val name: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
) : Serializable {

    companion object{
        const val SETTING_HOME_EVENT = "home_events"
        const val SETTING_QR_EVENT = "qr_events"
        const val SETTING_ARTIST_MESSAGES = "artist_messages"
    }
}
