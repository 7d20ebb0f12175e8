/*
 * Classifies attribution into four cases with a predicate per case. Parsing ignores letter case,
 * and null or unknown names fall back to UNATTRIBUTED.
 */
package app.message

enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    /**
     * Only DIRECT and INDIRECT count as attributed, so DISABLED returns false here.
     */
    fun isAttributed(): Boolean =
        isDirect() || isIndirect()

    fun isDirect(): Boolean =
        this == DIRECT

    fun isDisabled(): Boolean =
        this == DISABLED

    fun isIndirect(): Boolean =
        this == INDIRECT

    fun isUnattributed(): Boolean =
        this == UNATTRIBUTED

    companion object {
        fun fromName(s: String?): AttributionType {
            if (s == null) {
                return UNATTRIBUTED
            }
            return AttributionType.values().lastOrNull { it.name.equals(s, ignoreCase = true) }
                ?: UNATTRIBUTED
        }
    }
}
