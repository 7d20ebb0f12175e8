/*
 * Names two message kinds by lowercase strings. Parsing needs the exact string, so null, "IAM" or
 * any other value yields NOTIFICATION.
 */
package app.message

enum class MessageKind(private val nameValue: String) {
    IAM("iam"),
    NOTIFICATION("notification");

    fun matches(otherName: String): Boolean = nameValue == otherName
    override fun toString(): String = nameValue

    companion object {
        fun fromValue(s: String?): MessageKind {
            if (s == null) {
                return NOTIFICATION
            }
            return values().lastOrNull { it.matches(s) } ?: NOTIFICATION
        }
    }
}
