/*
 * Holds a titled list of named settings, each with a nullable boolean value and text; value is
 * mutable so a toggle can be changed in place.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class AppSettings(
    val title: String?,
    @Json(name = "app_setting")
    val appSetting: List<AppSetting>?
) : Serializable {

    data class AppSetting(
        val name: String?,
        var value: Boolean?,
        val text: String?
    ) : Serializable
}
