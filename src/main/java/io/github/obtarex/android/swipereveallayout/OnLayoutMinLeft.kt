/*
 * Lazily builds an onLayout message reporting the minLeft value captured at construction.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutMinLeft(private val minLeft: Int) : () -> String {
    override fun invoke() = "onLayout: minLeft = $minLeft"
}
