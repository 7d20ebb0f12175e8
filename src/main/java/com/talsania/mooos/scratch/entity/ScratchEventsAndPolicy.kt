package com.talsania.mooos.scratch.entity

import androidx.annotation.Keep
import app.util.OptionalValue
import java.io.Serializable

@Keep
data class ScratchEventsAndPolicy(
    val scratchIncluded: ScratchIncluded?,
    val policy: OptionalValue?
) : Serializable
