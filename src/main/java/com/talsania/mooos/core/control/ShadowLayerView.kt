/*
 * Paints a stack of rounded-rectangle shadows inside a rectangle set in from the view's edges by
 * four insets. Each shadow is grown by its spread, shifted by its offset and optionally blurred.
 * Each side can be cut at its inset, so shadow bleeds outward only on the sides left unclipped.
 * Shadows are painted in list order, so later entries lie on top. All of them share one Paint
 * whose color and mask filter are reset for each entry.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ShadowLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * One shadow layer: its color, a blur radius, how far the rectangle grows on every side, and
     * an x and y shift.
     */
    data class Shadow(
        val color: Int,
        val blurRadius: Float,
        val spread: Float,
        val offsetX: Float = 0f,
        val offsetY: Float = 0f,
    )

    /**
     * Assigning a new list redraws the view.
     */
    var shadows: List<Shadow> = emptyList()
        set(value) { field = value; invalidate() }

    var cornerRadius: Float = 0f

    /** Inset ngang trái */
    var insetLeft: Float = 0f

    /** Inset dọc trên */
    var insetTop: Float = 0f

    /** Inset ngang phải */
    var insetRight: Float = 0f

    /** Inset dọc dưới */
    var insetBottom: Float = 0f

    /**
     * true  → mặt đó bị cắt tại vị trí inset
     * false → mặt đó vẽ tới mép của view
     */
    var clipTop: Boolean = false

    var clipBottom: Boolean = false
    var clipLeft:   Boolean = false
    var clipRight:  Boolean = false

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowBounds = RectF()

    init {
        // Draws in a software layer, where a BlurMaskFilter on the paint takes effect.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val left   = insetLeft
        val top    = insetTop
        val right  = width  - insetRight
        val bottom = height - insetBottom

        val count = canvas.save()
        // With clipTop true and insetTop 8, nothing is drawn above y = 8. With it false, the
        // shadow may reach y = 0.
        canvas.clipRect(
            if (clipLeft)   left   else 0f,
            if (clipTop)    top    else 0f,
            if (clipRight)  right  else width.toFloat(),
            if (clipBottom) bottom else height.toFloat(),
        )

        for (shadow in shadows) {
            shadowPaint.color = shadow.color
            // A blur radius of zero or less uses no mask filter, giving a hard-edged shape.
            shadowPaint.maskFilter = if (shadow.blurRadius > 0)
                BlurMaskFilter(shadow.blurRadius, BlurMaskFilter.Blur.NORMAL)
            else null

            // Example: a 100 by 100 view with all insets 10, spread 4 and offsetY 2 gives the
            // rectangle (6, 8, 94, 96).
            shadowBounds.set(
                left   - shadow.spread + shadow.offsetX,
                top    - shadow.spread + shadow.offsetY,
                right  + shadow.spread + shadow.offsetX,
                bottom + shadow.spread + shadow.offsetY,
            )
            canvas.drawRoundRect(shadowBounds, cornerRadius, cornerRadius, shadowPaint)
        }

        canvas.restoreToCount(count)
    }
}
