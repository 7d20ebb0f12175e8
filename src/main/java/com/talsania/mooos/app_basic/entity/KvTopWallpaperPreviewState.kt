/*
 * Holds an image URL or local path, zoom ratio, focus point and optional size as JSON-mapped,
 * Java-serializable data.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Only zoom and focus must be supplied; every other field has a default.
 */
data class KvTopWallpaperPreviewState(
    @Json(name = "url") var url: String? = null,
    val wallpaperLocalPath: String? = null,
    @Json(name = "zoom_ratio") val zoomRatio: Float,
    @Json(name = "focus_x") val focusX: Float,
    @Json(name = "focus_y") val focusY: Float,
    val width: Int? = 0,
    val height: Int? = 0,
) :
    Serializable
