/*
 * Lazily builds an onLayout message reporting the left value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutLeft(private val l: Int) : () -> String {
    override fun invoke() = "onLayout: left = $l"
}
