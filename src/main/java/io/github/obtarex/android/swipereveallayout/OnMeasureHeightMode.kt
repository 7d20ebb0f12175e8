/*
 * Builds an onMeasure message that turns a height measure-spec mode into readable text.
 */
package io.github.obtarex.android.swipereveallayout

import android.view.View

internal class OnMeasureHeightMode(private val heightMode: Int) : () -> String {
    /**
     * Known modes print by MeasureSpec name; any other value prints as undefined, with the raw
     * number kept in parentheses.
     */
    override fun invoke() = "onMeasure: heightMode = " + when (heightMode) {
        View.MeasureSpec.AT_MOST -> "AT_MOST ($heightMode)"
        View.MeasureSpec.EXACTLY -> "EXACTLY ($heightMode)"
        View.MeasureSpec.UNSPECIFIED -> "UNSPECIFIED ($heightMode)"
        else -> "undefined ($heightMode)"
    }
}
