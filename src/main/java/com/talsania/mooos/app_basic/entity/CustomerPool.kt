/*
 * Every property is nullable and defaults to false, zero or an empty string.
 */
package com.talsania.mooos.app_basic.entity

data class CustomerPool(
    val canScratchNow: Boolean? = false,
    val requestedScratchCount: Int? = 0,
    val lastActiveAt: Long? = 0,
    val rank: Int? = 0,
    val avatar: String? = "",
)
