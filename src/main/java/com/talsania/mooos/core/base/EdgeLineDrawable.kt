/*
 * Paints a solid horizontal band along the top edge of its bounds and another along the bottom
 * edge, each in its own fixed color. Both heights start at zero, so nothing is drawn until
 * setBorderHeights stores new heights and asks the drawable to redraw.
 */
package com.talsania.mooos.core.base

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class EdgeLineDrawable(private val topColor: Int, private val bottomColor: Int) : Drawable() {
    private val paint = Paint()
    private var topHeight = 0
    private var bottomHeight = 0

    /**
     * Heights are pixels measured inward from each edge. A value of zero or less hides that band.
     */
    fun setBorderHeights(topHeight: Int, bottomHeight: Int) {
        this.topHeight = topHeight
        this.bottomHeight = bottomHeight
        invalidateSelf()
    }

    /**
     * Example: bounds top 0 and bottom 100 with heights 4 and 2 fill y 0–4 and y 98–100. The one
     * Paint is reused by setting its color before each rectangle.
     */
    override fun draw(canvas: Canvas) {
        if (topHeight > 0) {
            paint.color = topColor
            canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), (bounds.top + topHeight).toFloat(), paint)
        }
        if (bottomHeight > 0) {
            paint.color = bottomColor
            canvas.drawRect(bounds.left.toFloat(), (bounds.bottom - bottomHeight).toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
