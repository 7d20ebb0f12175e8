/*
 * Lazily builds an onLayout message stating whether the layout flag was set.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnLayoutChanged(private val changed: Boolean) : () -> String {
    override fun invoke() = "onLayout: changed = $changed"
}
