/*
 * Maps raw category strings to a fixed set of home-top categories.
 */
package com.talsania.mooos.app_basic.entity

enum class HomeTopCategory(val value: String) {
    HOME_EVENT("home_event"),
    TIMELINE_CATEGORY("timeline_category"),
    STAMP_RALLY("stamp_rally"),
    UNKNOWN("");

    companion object {
        /**
         * Null or unmatched strings resolve to UNKNOWN.
         */
        fun from(value: String?) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
