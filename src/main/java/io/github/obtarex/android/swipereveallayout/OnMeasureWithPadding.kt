/*
 * Supplies a fixed, indented onMeasure heading line that precedes padded values.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureWithPadding : () -> String {
    override fun invoke()  = "onMeasure:     With padding:"
}
