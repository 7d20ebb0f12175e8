/*
 * Holds one value, possibly null, with equality, hash and text all taken from that value, so two
 * wrappers of equal values compare equal.
 */
package app.ui

class Optional(private val value: Any?) {
    fun getValue(): Any? = value
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Optional) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Optional(value=$value)"
    }
}
