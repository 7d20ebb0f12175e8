/*
 * Keeps a pool's sizes, sleep time and customer maps as a Serializable value. poolStatus turns the
 * raw status string into a PoolStatus and falls back to POOL_OFF when the string is null or
 * unknown.
 */
package com.talsania.mooos.app_basic.entity

import java.io.Serializable

data class Pool(
    val status: String? = PoolStatus.POOL_OFF.value,
    val maxSize: Int? = 0,
    val currentSize: Int? = 0,
    val sleepTime: Int? = 0,
    val privilegedCustomers: Map<String, Boolean>? = mapOf(),
    val customers: Map<String, CustomerPool>? = mapOf()
) : Serializable {
    val poolStatus: PoolStatus
        get() = PoolStatus.values().firstOrNull {
            it.value == status
        } ?: PoolStatus.POOL_OFF

    enum class PoolStatus(val value: String) {
        POOL_ON("on"),
        POOL_OFF("off")
    }
}
