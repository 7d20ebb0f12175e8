/*
 * A LinearLayout that sizes itself as one cell of a three-across grid. On every measure it derives
 * a width from the screen width, replaces its own layout params with FrameLayout params of that
 * width, and, when square, forces both dimensions to that width exactly. The square flag is read
 * from a styled attribute at construction, and setSquare changes it for the next measure pass.
 */
package com.talsania.mooos.app_basic.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ids.TextStrokeAttrs
import app.util.screenWidth

class MLinearLayoutMovie(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var square: Boolean
    private var widthSpec: Int = 0
    private var heightSpec: Int = 0

    init {
        val args = context.obtainStyledAttributes(attrs, TextStrokeAttrs.attrs)
        square = args.getBoolean(TextStrokeAttrs.squareIndex, false)
        args.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenWidth = context.screenWidth
        // Integer maths, for example a 1080 px screen gives a unit of 80, and the width is (1080 -
        // 240) / 3 = 280.
        val viewUnitWidth = screenWidth * 80 / 1080
        val viewWidth = (screenWidth - 3 * viewUnitWidth) / 3
        // Non-square views keep the width but wrap their height.
        val viewHeight = if (square) viewWidth else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = FrameLayout.LayoutParams(viewWidth, viewHeight)
        if (square) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY)
            heightSpec =
                View.MeasureSpec.makeMeasureSpec(
                    if (square) viewWidth else ViewGroup.LayoutParams.WRAP_CONTENT,
                    View.MeasureSpec.EXACTLY
                )
            super.onMeasure(widthSpec, heightSpec)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setSquare(square: Boolean) {
        this.square = square
    }
}
