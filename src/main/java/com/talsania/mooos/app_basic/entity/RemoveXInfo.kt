/*
 * Holds a result code and message, both of which may be null.
 */
package com.talsania.mooos.app_basic.entity

data class RemoveXInfo(
    val code: Int?,
    val message: String?
)
