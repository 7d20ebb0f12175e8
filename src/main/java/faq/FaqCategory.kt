/*
 * Holds one FAQ category's id, title and list of items.
 */
package faq

data class FaqCategory(
    val id: Int,
    val title: String,
    val items: List<FaqItem>
)
