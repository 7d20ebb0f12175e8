/*
 * Lazily builds an onLayout message reporting the right value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutRight(private val r: Int) : () -> String {
    override fun invoke() = "onLayout: right = $r"
}
