/*
 * Holds nullable pool sizes and a rank, and unlike the other results it is not Serializable.
 */
package com.talsania.mooos.scratch.entity

import com.squareup.moshi.Json

class ScratchPoolActionResult(
    @Json(name = "max_size") val maxSize: Int?,
    @Json(name = "current_size") val currentSize: Int?,
    @Json(name = "rank") val rank: Int?
)
