package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * User's good name
 *
 * @property name User's good name
 */
data class GoodName(
    @Json(name = "name") val name: String? = "",
    @Json(name = "display_name_flag") val displayNameFlag: Boolean?
) : Serializable
