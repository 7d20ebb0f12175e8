/*
 * Text span that swaps in a given Typeface for both drawing and measuring, so layout widths match
 * what is drawn. Style bits the old paint had but the new typeface lacks are imitated with fake
 * bold and skew.
 */
package app.billing

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class StyleTypefaceSpan(
    family: String?,
    private val newType: Typeface
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, newType)
    }

    companion object {
        private fun applyStyle(paint: Paint, typeface: Typeface) {
            // Keeps only styles the new typeface lacks: old BOLD_ITALIC (3) with new BOLD (1)
            // gives 3 and not 1 = 2, italic, so only the skew is applied.
            var extraStyle = (paint.typeface?.style ?: 0) and typeface.style.inv()

            if (extraStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (extraStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = typeface
        }
    }
}
