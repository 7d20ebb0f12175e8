/*
 * Nullable item id, name and amount, defaulting to -1, empty and 0.
 */
package com.talsania.mooos.app_basic.entity

data class ItemDataChange(
    val id: Int? = -1,
    val name: String? = "",
    val amount: Int? = 0
)
