/*
 * Builds a singly indented onMeasure message reporting a captured measured width.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnMeasureMeasuredWidth(private val measuredWidth: Int) : () -> String {
    override fun invoke() = "onMeasure:     measuredWidth = $measuredWidth"
}
