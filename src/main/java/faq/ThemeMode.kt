package faq

/**
 * The theme modes of the brand config; each returns the key of the brand that uses it, and
 * current() the key of this build's brand.
 */
object ThemeMode {
    fun sansKey(): String = ThemeVariant.AYU.key()

    fun serifKey(): String = ThemeVariant.DIVA.key()

    fun darkKey(): String = "pg"

    fun current(): String = "ayu"
}
