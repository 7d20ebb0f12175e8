/*
 * Wraps a scratch event with its time window and status. It decides whether the draw button shows,
 * and it formats the window through the application's global context and string resources.
 */
package com.talsania.mooos.app_basic.entity

import app.ids.AppResources
import app.util.formatDateLocalized
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.Serializable
import java.util.Date

data class ScratchEvent(
        val id: Int?,
        @Json(name = "start_at") val startAt: Date?,
        @Json(name = "end_at") val endAt: Date?,
        val status: String?,
        val name: String?,
        val note: String?,
        val scratch: Scratch?
    ) : Serializable {

    /**
     * Both conditions must hold, so a null scratch or null canDraw hides the button even for a
     * public event.
     */
    fun isVisibleDrawButton(): Boolean {
        val isCanDraw = scratch?.canDraw
        return status == "public" && isCanDraw == true
    }

    /**
     * Both dates use the same localized date-format resource. A null startAt or endAt goes into
     * the format string as null and is not left out.
     */
    fun getEventTime(): String = MOOOSApplication.applicationContext.getString(
        AppResources.eventTimeFormat,
        startAt?.formatDateLocalized(MOOOSApplication.applicationContext.getString(AppResources.eventDateFormat)),
        endAt?.formatDateLocalized(MOOOSApplication.applicationContext.getString(AppResources.eventDateFormat))
    )
}
