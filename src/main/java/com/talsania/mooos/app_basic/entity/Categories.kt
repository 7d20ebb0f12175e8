/*
 * A category name with an optional id; @Keep holds the class through code shrinking.
 */
package com.talsania.mooos.app_basic.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Categories(
    val id: Int? = null,
    val name: String?
) : Serializable
