/*
 * Builds an onLayout message listing a child's four layout edges, taken from shared integer
 * references.
 */
package io.github.obtarex.android.swipereveallayout

import kotlin.jvm.internal.Ref

internal class OnLayoutChildBounds(
    private val left: Ref.IntRef,
    private val top: Ref.IntRef,
    private val right: Ref.IntRef,
    private val bottom: Ref.IntRef
) : () -> String {
    /**
     * Each element is read when invoked, so later writes to the references appear in the text.
     */
    override fun invoke() =
        "onLayout: child.layout(l: ${left.element}, t: ${top.element}, r: ${right.element}, b: ${bottom.element})"
}
