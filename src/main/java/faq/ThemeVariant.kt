package faq

/**
 * The brands whose look the display config tells apart; key() is the brand key the build is
 * compared with ("ayu" in this build).
 */
enum class ThemeVariant {
    DIVA,
    AYU;

    fun key(): String = name.lowercase()
}
