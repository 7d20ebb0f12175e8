/*
 * A FrameLayout that clips everything its children draw to a rounded rectangle, with four corner
 * radii taken from XML attributes or set later through setCornerRadii. The radii live in one
 * array. The clip path is rebuilt from that array and the current bounds whenever either one
 * changes. dispatchDraw then applies the path around the children's drawing, so the rounding cuts
 * the children rather than painting a background.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources.CustomTextViewStyleable

class RoundedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()

    // [TL_X, TL_Y, TR_X, TR_Y, BR_X, BR_Y, BL_X, BL_Y]
    private var radii = FloatArray(8)

    init {
        // Clears the ViewGroup default that skips this view's own drawing pass.
        setWillNotDraw(false)

        // 1. Đọc trực tiếp từ file attrs.xml bằng ID
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            CustomTextViewStyleable.RoundedLayout,
            0, 0
        )

        try {
            // A corner with no attribute set reads as 0f, which leaves that corner square.
            val topLeft = typedArray.getDimension(CustomTextViewStyleable.RoundedLayout_topLeft, 0f)
            val topRight = typedArray.getDimension(CustomTextViewStyleable.RoundedLayout_topRight, 0f)
            val bottomRight = typedArray.getDimension(CustomTextViewStyleable.RoundedLayout_bottomRight, 0f)
            val bottomLeft = typedArray.getDimension(CustomTextViewStyleable.RoundedLayout_bottomLeft, 0f)

            radii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
        } finally {
            // Recycling in finally releases the TypedArray even if reading a dimension throws.
            typedArray.recycle()
        }
    }

    fun setCornerRadii(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ) {
        radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        // Rebuilds the path from the bounds stored by the last onSizeChanged, so new radii show at
        // once without waiting for a size change.
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring to the returned count confines the clip to the children, leaving
        // later drawing on this canvas unclipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip covers the whole view from its own origin, e.g. a 200 by 100 view gets a rect
        // from (0,0) to (200,100) with the stored radii.
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        clipPath.close()
    }
}
