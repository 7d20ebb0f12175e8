/*
 * Maps a pop-up target string to INSIDE_APP or BROWSER, and returns UN_KNOW for null or unmatched
 * input.
 */
package com.talsania.mooos.app_basic.entity

enum class HomePopUpTarget(val value: String) {
    INSIDE_APP("inside_app"),
    BROWSER("browser_external"),
    UN_KNOW("un_know");
    companion object {
        fun getHomePopUpTargetByString(keyword: String?) =
            values().firstOrNull { keyword == it.value } ?: UN_KNOW
    }
}
