/*
 * Caps the width a horizontal scroll view may take: onMeasure narrows the width spec to at most
 * maxWidth, and setting maxWidth asks for a new layout so the cap applies at once.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view no wider than maxWidth pixels (no limit while it is 0).
 */
class MaxWidthHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {
    var maxWidth = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unspecified width counts as too wide, so with maxWidth 300 an unspecified or
        // 500-pixel spec becomes at most 300, while a 200-pixel spec passes unchanged.
        val tooWide = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ||
            MeasureSpec.getSize(widthMeasureSpec) > maxWidth
        val spec = if (maxWidth > 0 && tooWide) {
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}
