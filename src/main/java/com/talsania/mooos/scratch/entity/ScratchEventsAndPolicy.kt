/*
 * Pairs the scratch inclusion flags with a policy value, and either may be null.
 */
package com.talsania.mooos.scratch.entity

import androidx.annotation.Keep
import app.util.Optional
import java.io.Serializable

@Keep
data class ScratchEventsAndPolicy(
    val scratchIncluded: ScratchIncluded?,
    val policy: Optional?
) : Serializable
