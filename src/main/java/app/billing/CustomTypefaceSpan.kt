/*
 * A span that draws and measures text with a given typeface, keeping any bold or italic of the
 * previous paint by faking whichever style the new typeface lacks.
 */
package app.billing

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String?, private val newType: Typeface
) : TypefaceSpan(family) {
    // TypefaceSpan over write
    override fun updateDrawState(ds: TextPaint) {
        applyFontStyle(ds, newType)
    }

    // TypefaceSpan over write
    override fun updateMeasureState(paint: TextPaint) {
        applyFontStyle(paint, newType)
    }

    companion object {

        private fun applyFontStyle(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old: Typeface? = paint.typeface
            oldStyle = old?.style ?: 0
            // Style bits the old paint had but the new face lacks; for example, an old BOLD_ITALIC
            // over a BOLD face leaves only ITALIC to fake.
            val fakeStyle = oldStyle and tf.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
