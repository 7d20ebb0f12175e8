/*
 * Builds a singly indented onMeasure desiredHeight message, reading the shared reference when
 * invoked.
 */
package io.github.obtarex.android.swipereveallayout

import kotlin.jvm.internal.Ref

internal class OnMeasureDesiredHeight(private val desiredHeight: Ref.IntRef) : () -> String {
    override fun invoke() = "onMeasure:     desiredHeight = ${desiredHeight.element}"
}
