package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * canView:各機能が閲覧可能かどうかを表す
 * canUse:各機能が利用可能かどうかを表す
 */
data class PermissionSettings(
    @Json(name = "can_view")
    val canView: Boolean?,
    @Json(name = "can_use")
    val canUse: Boolean?,
) : Serializable
