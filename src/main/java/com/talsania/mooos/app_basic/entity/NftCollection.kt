/*
 * Named collection with an amount and an ItemInfo list; all fields are nullable.
 */
package com.talsania.mooos.app_basic.entity

import java.io.Serializable

data class NftCollection(
    val id: Int?,
    val name: String?,
    val amount: Int?,
    val items: List<ItemInfo>?
) : Serializable
