/*
 * Supplies the fixed message text performClick, built only when invoked.
 */
package io.github.obtarex.android.swipereveallayout

internal object PerformClickLog : () -> String {
    override fun invoke() = "performClick"
}
