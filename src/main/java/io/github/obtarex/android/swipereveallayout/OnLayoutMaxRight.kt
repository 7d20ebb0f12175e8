/*
 * Lazily builds an onLayout message reporting the maxRight value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutMaxRight(private val maxRight: Int) : () -> String {
    override fun invoke() = "onLayout: maxRight = $maxRight"
}
