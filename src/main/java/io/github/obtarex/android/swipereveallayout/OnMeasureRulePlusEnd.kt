/*
 * Supplies a fixed plus-sign onMeasure separator, identical in text to the plus start variant.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureRulePlusEnd : () -> String {
    override fun invoke() =
        "onMeasure: ++++++++++++++++++++++++++++++++++++++++++"
}
