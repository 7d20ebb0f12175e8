/*
 * Holds one prize and its items; only remain is a var, so it can change in place.
 */
package com.talsania.mooos.app_basic.entity

import java.io.Serializable

data class Prize(
    val id: Int?,

    val title: String?,

    val amount: Int?,

    var remain: Int?,

    val items: List<PrizeItemData>?
    ) : Serializable
