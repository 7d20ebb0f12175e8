/*
 * Maps each withdrawal reason to the string sent as its parameter. The lookup returns the matching
 * constant, or null when the input is null or unknown.
 */
package com.talsania.mooos.app_basic.repository.param

enum class WithdrawalReasonParam(val paramName: String) {
    NO_LONGER_INTERESTED("no_longer_interested"),
    BORING_CONTENT("boring_content"),
    UPDATE_CONTENT_INFREQUENTLY("update_content_infrequently"),
    BAD_SUPPORT("bad_support"),
    HIGH_PRICE("high_price"),
    OTHER("other");

    companion object {
        fun getParamNameByString(keyword: String?) = values().firstOrNull { it.paramName == keyword }
    }
}
