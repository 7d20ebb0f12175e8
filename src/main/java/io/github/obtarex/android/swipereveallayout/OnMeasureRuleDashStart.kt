/*
 * Supplies a fixed dashed onMeasure separator, identical in text to the dashed end variant.
 */
package io.github.obtarex.android.swipereveallayout

internal object OnMeasureRuleDashStart : () -> String {
    override fun invoke() =
        "onMeasure: ------------------------------------------"
}
