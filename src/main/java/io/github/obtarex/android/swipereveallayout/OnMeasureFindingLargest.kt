/*
 * Supplies a fixed onMeasure message announcing the search for the largest child.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureFindingLargest : () -> String {
    override fun invoke() = "onMeasure: Finding largest child..."
}
