/*
 * Holds a timeline category's optional numeric id and name as a serializable value.
 */
package com.talsania.mooos.app_basic.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimelineCategory(
  val id: Int? = null,
  val name: String? = null
) : Serializable
