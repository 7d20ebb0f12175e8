package com.talsania.mooos.app_basic.entity

enum class Language(val value: String) {
    /**
     * Lookup compares exact strings, so "zh-CN" and "zh" resolve to different entries.
     */
    Japanese("ja"), Chinese("zh-CN"), English("en"), ChineseZh("zh");

    companion object {
        /**
         * @return the language whose [value] equals [keyword], or [Japanese] if none matches.
         * @param keyword the language code to look up.
         */
        fun getLanguage(keyword: String): Language {
            return Language.values().find { it.value == keyword } ?: Japanese
        }
    }
}
