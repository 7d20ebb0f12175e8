/*
 * Supplies a fixed dashed onMeasure separator, identical in text to the dashed start variant.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureRuleDashEnd : () -> String {
    override fun invoke() =
        "onMeasure: ------------------------------------------"
}
