/*
 * A two-state marker for search progress: EMPTY, or DOING while a search is under way.
 */
package com.talsania.mooos.app_basic.entity

enum class StatusSearch {
    EMPTY,
    DOING
}
