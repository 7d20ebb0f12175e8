/*
 * Builds a deeply indented onMeasure desiredHeight message for a child, read when invoked.
 */
package io.github.obtarex.android.swipereveallayout

import kotlin.jvm.internal.Ref

internal class OnMeasureChildDesiredHeight(private val desiredHeight: Ref.IntRef) : () -> String {
    override fun invoke() = "onMeasure:         desiredHeight = ${desiredHeight.element}"
}
