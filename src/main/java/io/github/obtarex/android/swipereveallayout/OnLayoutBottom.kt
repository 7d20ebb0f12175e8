/*
 * Lazily builds an onLayout message reporting the bottom value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutBottom(private val b: Int) : () -> String {
    override fun invoke() = "onLayout: bottom = $b"
}
