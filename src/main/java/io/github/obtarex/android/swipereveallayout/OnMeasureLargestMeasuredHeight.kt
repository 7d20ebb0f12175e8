/*
 * Builds a singly indented onMeasure message with the largest child's measured height.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnMeasureLargestMeasuredHeight(private val measuredHeight: Int) : () -> String {
    override fun invoke() = "onMeasure:     measuredHeight = $measuredHeight"
}
