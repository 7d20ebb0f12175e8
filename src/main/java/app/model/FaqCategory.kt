/*
 * Groups FAQ items under a numbered, titled category.
 */
package app.model

data class FaqCategory(
    val id: Int,
    val title: String,
    val items: List<FaqItem>
)
