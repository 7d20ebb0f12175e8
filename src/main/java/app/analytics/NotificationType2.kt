/*
 * Maps two notification kinds to lowercase names and parses those names back with exact,
 * case-sensitive matching.
 */
package app.analytics

enum class NotificationType2(private val nameValue: String) {
    IAM("iam"),
    NOTIFICATION("notification");

    override fun toString(): String = nameValue

    fun matches(otherName: String): Boolean = nameValue == otherName

    companion object {
        fun fromName(value: String?): NotificationType2 {
            // A null value makes fromName itself return NOTIFICATION before any comparison, and
            // unmatched text also yields NOTIFICATION.
            return NotificationType2.values().lastOrNull { it.matches(value ?: return NOTIFICATION) } ?: NOTIFICATION
        }
    }
}
