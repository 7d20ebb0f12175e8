/*
 * Holds the result of a multiple scratch, which is a list of prizes and two effect URLs, none of
 * them nullable.
 */
package com.talsania.mooos.scratch.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class ScratchMultipleResult(
    val prizes: List<PrizeResult>,
    @Json(name = "first_effect_url") val firstEffectUrl: String,
    @Json(name = "second_effect_url") val secondEffectUrl: String
) : Serializable
