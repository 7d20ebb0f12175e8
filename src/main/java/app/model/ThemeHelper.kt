package app.model

import faq.ThemeMode

/**
 * The brand keys that the screens compare with a brand's name ("ayu", "artist_a", "sample"): the
 * build's theme, its dark and light themes and the font sources. Each is read from the brand
 * config's ThemeMode, so the screens choose as AppDisplayConfig does.
 */
object ThemeHelper {
    fun currentTheme(): String = ThemeMode.current()

    fun getTheme(): String = ThemeMode.current()

    fun darkTheme(): String = ThemeMode.darkKey()

    fun lightTheme(): String = ThemeMode.serifKey()

    fun sansFontSources(): String = ThemeMode.sansKey()

    fun cjkFontSources(): String = ThemeMode.serifKey()

    fun extraFontSources(): String = ThemeMode.darkKey()
}
