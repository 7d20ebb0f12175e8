/*
 * A single FAQ entry whose url defaults to null when absent.
 */
package app.model

data class FaqItem(
    val id: Int,
    val title: String,
    val url: String? = null
)
