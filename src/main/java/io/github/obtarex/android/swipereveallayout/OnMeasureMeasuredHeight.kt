/*
 * Builds a singly indented onMeasure message reporting a captured measured height.
 */
package io.github.obtarex.android.swipereveallayout

internal class OnMeasureMeasuredHeight(private val measuredHeight: Int) : () -> String {
    override fun invoke() = "onMeasure:     measuredHeight = $measuredHeight"
}
