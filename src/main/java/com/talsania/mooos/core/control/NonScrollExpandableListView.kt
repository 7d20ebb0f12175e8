package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * An expandable list that measures all its rows, for use inside a scrolling parent.
 */
class NonScrollExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ExpandableListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fullHeight = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, fullHeight)
        layoutParams?.height = measuredHeight
    }
}
