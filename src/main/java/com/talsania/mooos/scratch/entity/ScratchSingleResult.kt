/*
 * Here prizes holds exactly one PrizeResult and not a list, alongside two non-null effect URLs.
 */
package com.talsania.mooos.scratch.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class ScratchSingleResult(
    val prizes: PrizeResult,
    @Json(name = "first_effect_url") val firstEffectUrl: String,
    @Json(name = "second_effect_url") val secondEffectUrl: String
) : Serializable
