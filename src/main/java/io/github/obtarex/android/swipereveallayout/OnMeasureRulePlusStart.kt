/*
 * Supplies a fixed plus-sign onMeasure separator, identical in text to the plus end variant.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureRulePlusStart : () -> String {
    override fun invoke() =
        "onMeasure: ++++++++++++++++++++++++++++++++++++++++++"
}
