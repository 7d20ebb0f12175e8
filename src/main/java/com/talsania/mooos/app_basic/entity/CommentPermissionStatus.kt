/*
 * Maps comment-permission status strings to enum constants, treating null or unrecognized strings
 * as NO_PERMISSION.
 */
package com.talsania.mooos.app_basic.entity

enum class CommentPermissionStatus(val value: String) {
    ALLOW("allowed"),
    OUTSIDE_AVAILABLE_PERIOD("outside_available_period"),
    NOT_PURCHASED_OR_RENTED("not_purchased_or_rented"),
    NO_PERMISSION("no_permission"),
    ;

    companion object {
        /**
         * Case-sensitive match: "allowed" gives ALLOW, but "Allowed" gives NO_PERMISSION.
         */
        fun getStatusByString(keyword: String?) = entries.firstOrNull { it.value == keyword } ?: NO_PERMISSION
    }
}
