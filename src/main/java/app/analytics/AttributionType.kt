/*
 * Classifies attribution as direct, indirect, unattributed or disabled; fromName ignores case and
 * falls back to UNATTRIBUTED for null or unknown text.
 */
package app.analytics

enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    fun isAttributed() = isDirect() || isIndirect()
    fun isDirect() = this == DIRECT
    fun isDisabled() = this == DISABLED
    fun isIndirect() = this == INDIRECT
    fun isUnattributed() = this == UNATTRIBUTED

    companion object {
        fun fromName(value: String?) = if (value != null)
            values().lastOrNull { it.name.equals(value, true) } ?: UNATTRIBUTED
        else
            UNATTRIBUTED
    }
}
