/*
 * Builds a singly indented onMeasure message with the largest child's measured width.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnMeasureLargestMeasuredWidth(private val measuredWidth: Int) : () -> String {
    override fun invoke() = "onMeasure:     measuredWidth = $measuredWidth"
}
