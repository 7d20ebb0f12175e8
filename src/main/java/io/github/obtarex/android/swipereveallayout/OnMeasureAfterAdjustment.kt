/*
 * Supplies a fixed, indented onMeasure heading line that precedes adjusted values.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureAfterAdjustment : () -> String {
    override fun invoke() = "onMeasure:     After adjustment:"
}
