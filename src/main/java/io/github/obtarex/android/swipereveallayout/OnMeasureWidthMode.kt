/*
 * Builds an onMeasure message that turns a width measure-spec mode into readable text.
 */
package io.github.obtarex.android.swipereveallayout

import android.view.View

internal class OnMeasureWidthMode(private val widthMode: Int) : () -> String {
    /**
     * Known modes print by MeasureSpec name; any other value prints as undefined, with the raw
     * number kept in parentheses.
     */
    override fun invoke() = "onMeasure: widthMode = " + when (widthMode) {
        View.MeasureSpec.AT_MOST -> "AT_MOST ($widthMode)"
        View.MeasureSpec.EXACTLY -> "EXACTLY ($widthMode)"
        View.MeasureSpec.UNSPECIFIED -> "UNSPECIFIED ($widthMode)"
        else -> "undefined ($widthMode)"
    }
}
