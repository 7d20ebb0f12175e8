/*
 * Draws outlined text. Stroke settings come from XML attributes in the constructor or from
 * setStrokeStyle, and onDraw paints the text twice: first as a stroke in the outline color, then
 * as a normal fill on top. A null strokeColor turns the outline off, and onDraw then does a single
 * ordinary pass.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ids.TextStrokeAttrs
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewStrokeOutLine(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * A null value means no join was chosen, and onDraw then falls back to Paint.Join.MITER.
     */
    private var strokeJoin: Paint.Join? = null
    private var strokeMiter: Float = 0.toFloat()
    private var strokeColor: Int? = null
    private var strokeWidth: Float = 0.toFloat()
    /**
     * This initializer runs before the init block, so the typeface is already set when setTypeface
     * is called.
     */
    private var typeface: Typeface? = AppDisplayConfig.fontPrimary700

    init {
        setTypeface(typeface)
        includeFontPadding = false
        // When the view is created from code, attrs is null and no stroke is set until
        // setStrokeStyle is called.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, TextStrokeAttrs.styleable)
            // Stroke attributes are read only when strokeColor is present. If they are absent, the
            // width defaults to 1 px, the color to black, the miter to 10 and the join to 0, which
            // is MITER.
            if (typedArray.hasValue(TextStrokeAttrs.strokeColor)) {
                val strokeWidth = typedArray.getDimensionPixelSize(
                    TextStrokeAttrs.strokeWidth,
                    1
                ).toFloat()
                val strokeColor =
                    typedArray.getColor(TextStrokeAttrs.strokeColor, Color.BLACK)
                val strokeMiter = typedArray.getDimensionPixelSize(
                    TextStrokeAttrs.strokeMiter,
                    10
                ).toFloat()
                val strokeJoinInt = typedArray.getInt(TextStrokeAttrs.strokeJoin, 0)
                // Codes 0, 1 and 2 map to MITER, BEVEL and ROUND. Any other code gives null, which
                // onDraw also draws as MITER.
                val strokeJoin = when (strokeJoinInt) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.BEVEL
                    2 -> Paint.Join.ROUND
                    else -> null
                }
                setStrokeStyle(strokeWidth, strokeColor, strokeJoin, strokeMiter)
            }
            typedArray.recycle()
        }
    }

    fun setStrokeStyle(width: Float, color: Int, join: Paint.Join?, miter: Float) {
        strokeWidth = width
        strokeColor = color
        strokeJoin = join
        strokeMiter = miter
    }

    override fun onDraw(canvas: Canvas) {
        // The text color is saved before setTextColor swaps in the outline color, so the fill pass
        // can restore it.
        val textColor = currentTextColor

        // Draw the outline in the stroke color first, then the normal fill on top.
        if (strokeColor != null) {
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = strokeJoin ?: Paint.Join.MITER
            paint.strokeMiter = strokeMiter

            setTextColor(strokeColor!!)
            paint.strokeWidth = strokeWidth

            super.onDraw(canvas)

            // The style must go back to FILL, or the second super.onDraw would stroke the text
            // again instead of filling it.
            paint.style = Paint.Style.FILL
            setTextColor(textColor)
        }
        super.onDraw(canvas)
    }
}
