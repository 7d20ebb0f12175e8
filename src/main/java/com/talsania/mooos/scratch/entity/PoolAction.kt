/*
 * Each pool action carries the lowercase string kept in value.
 */
package com.talsania.mooos.scratch.entity

enum class PoolAction(val value: String) {
    POOL_ACTION_JOIN("join"),
    POOL_ACTION_LEAVE("leave")
}
