/*
 * Wraps an optional list of prize groups, defaulting to an empty list.
 */
package com.talsania.mooos.app_basic.entity

data class PrizeGroupListData(
    val prizeGroup: List<PrizeGroupDataChange>? = mutableListOf()
)
