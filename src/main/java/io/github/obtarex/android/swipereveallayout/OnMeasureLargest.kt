/*
 * Supplies a fixed onMeasure heading line introducing the largest child's values.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureLargest : () -> String {
    override fun invoke() = "onMeasure: Largest:"
}
