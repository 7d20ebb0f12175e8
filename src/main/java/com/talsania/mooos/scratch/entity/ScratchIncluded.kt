/*
 * Holds three nullable inclusion flags and the list of scratch events, each read from a snake_case
 * JSON key.
 */
package com.talsania.mooos.scratch.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.entity.ScratchEvent
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ScratchIncluded(
    @Json(name = "included_box_individual") val includedBoxIndividual: Boolean?,
    @Json(name = "included_box_all") val includedBoxAll: Boolean?,
    @Json(name = "included_probability") val includedProbability: Boolean?,
    val events: List<ScratchEvent>?
) : Serializable
