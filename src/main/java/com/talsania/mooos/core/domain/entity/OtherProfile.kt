/*
 * Pairs a customer with a block list and reports whether that customer appears in it.
 */
package com.talsania.mooos.core.domain.entity

import com.talsania.mooos.app_basic.entity.Customer
import java.io.Serializable

data class OtherProfile(
    val customer: Customer,
    val blockedCustomers: List<Customer>
) : Serializable {
    fun isBlocked(): Boolean {
        // Matches by id only, so an empty list gives false.
        return blockedCustomers.any { it.id == customer.id }
    }
}
