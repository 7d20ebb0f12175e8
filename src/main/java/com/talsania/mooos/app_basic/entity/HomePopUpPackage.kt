/*
 * Maps a home pop-up package string to its enum constant, with UN_KNOW as the fallback.
 */
package com.talsania.mooos.app_basic.entity

enum class HomePopUpPackage(val value: String) {
    LIVE_STREAM("live_streaming"),
    SCRATCH("scratch"),
    TIMELINE("timeline"),
    BBS("bbs"),
    MEETS("meets"),
    EC_SHOP("ec_shop"),
    MY_PAGE("mypage"),
    QUESTIONNAIRE("questionnaire"),
    UN_KNOW("un_know");

    companion object {
        /**
         * The match is exact and case-sensitive: "mypage" gives MY_PAGE, while null or "MyPage"
         * gives UN_KNOW.
         */
        fun getHomePopUpPackageByString(keyword: String?) =
            values().firstOrNull { keyword == it.value } ?: UN_KNOW
    }
}
