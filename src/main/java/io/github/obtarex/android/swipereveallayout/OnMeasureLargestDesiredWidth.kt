/*
 * Builds a singly indented desiredWidth message for the largest child, read when invoked.
 */
package io.github.obtarex.android.swipereveallayout

import kotlin.jvm.internal.Ref

internal class OnMeasureLargestDesiredWidth(private val desiredWidth: Ref.IntRef) : () -> String {
    override fun invoke() = "onMeasure:     desiredWidth = ${desiredWidth.element}"
}
