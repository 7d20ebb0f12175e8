/*
 * Lazily builds an onLayout message reporting the maxBottom value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutMaxBottom(private val maxBottom: Int) : () -> String {
    override fun invoke() = "onLayout: maxBottom = $maxBottom"
}
