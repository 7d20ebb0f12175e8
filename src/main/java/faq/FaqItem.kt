/*
 * Holds one FAQ entry's id and title, plus an optional url that defaults to null.
 */
package faq

data class FaqItem(
    val id: Int,
    val title: String,
    val url: String? = null
)
