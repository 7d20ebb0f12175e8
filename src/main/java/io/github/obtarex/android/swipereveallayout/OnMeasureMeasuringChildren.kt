/*
 * Supplies a fixed onMeasure message announcing that children are measured from the largest one.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureMeasuringChildren : () -> String {
    override fun invoke() = "onMeasure: Measuring children based on largest child..."
}
