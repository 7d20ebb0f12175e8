/*
 * Maps a commenter type string to an enum constant.
 */
package com.talsania.mooos.app_basic.entity

enum class CommenterType(val value: String) {
    CUSTOMER("Customer"),
    ARTIST("Artist"),
    UNKNOWN("");

    companion object {
        /**
         * Matches exactly and case-sensitively. Null or any unmatched text, such as "customer",
         * yields UNKNOWN.
         */
        fun getCommenterByString(keyword: String?): CommenterType {
            return values().find { it.value == keyword } ?: UNKNOWN
        }
    }
}
