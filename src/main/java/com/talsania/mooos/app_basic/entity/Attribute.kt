/*
 * Serializable key and value pair with an optional integer percent; every field is nullable.
 */
package com.talsania.mooos.app_basic.entity

import java.io.Serializable

data class Attribute(
    val key: String?,
    val value: String?,
    val percent: Int?
) : Serializable
