/*
 * Lazily builds an onLayout message reporting the minTop value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutMinTop(private val minTop: Int) : () -> String {
    override fun invoke() = "onLayout: minTop = $minTop"
}
