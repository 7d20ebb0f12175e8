package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The frame of an image control that the code shows and hides (its first child) and of the
 * control's word (the children after it): the word shows only while the control does, and a gone
 * control leaves no room for it.
 */
class ControlWordFrame(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (getChildAt(0)?.visibility == View.GONE) setMeasuredDimension(0, 0)
        else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean =
        (child === getChildAt(0) || getChildAt(0).visibility == View.VISIBLE) && super.drawChild(canvas, child, drawingTime)
}
