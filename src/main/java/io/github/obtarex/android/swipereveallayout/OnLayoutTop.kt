/*
 * Lazily builds an onLayout message reporting the top value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutTop(private val t: Int) : () -> String {
    override fun invoke() = "onLayout: top = $t"
}
