/*
 * Holds the token fields and the CustomerSelf user that are read together; every property is
 * nullable.
 */
package com.talsania.mooos.app_basic.entity

data class ConfirmCustomerProfile(
    val access_token: String?,
    val created_at: Int?,
    val refresh_token: String?,
    val token_type: String?,
    val user: CustomerSelf?
)
