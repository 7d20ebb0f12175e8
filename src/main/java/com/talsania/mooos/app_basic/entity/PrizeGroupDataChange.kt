/*
 * A flattened prize group without its prizes or rate, where omitted id and order default to -1.
 */
package com.talsania.mooos.app_basic.entity

data class PrizeGroupDataChange(
    val id: Int? = -1,
    val isSpecial: Boolean? = false,
    val prizeType: String? = "",
    val order: Int? = -1,
    val title: String? = "",
    val amount: Int? = 0,
    val remain: Int? = 0
)
