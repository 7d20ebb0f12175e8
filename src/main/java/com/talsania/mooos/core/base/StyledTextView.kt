/*
 * Base text view whose font and color come from its subclass, with an optional secondary color
 * read from XML attributes. Attributes are read once at construction, and setSecondary switches
 * between the primary color and the secondary choice, recomputing the color each time.
 */
package com.talsania.mooos.core.base

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ids.TextStrokeAttrs

/**
 * ────────────────────────────────────────────
 * 🎯 共通TextView
 * + originテキストカラー
 * + セカンダリーテキストカラー
 * ────────────────────────────────────────────
 */
abstract class StyledTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    protected abstract val font: Typeface
    protected abstract val textColor: Int
    open val secondaryTextColor: Int? = null

    private var attrTextColor: Int? = null
    private var attrColorResId: Int? = null
    private var secondary: Boolean = false

    init {
        applyAttributes(attrs)
    }

    fun setSecondary(secondary: Boolean) {
        this.secondary = secondary
        updateTextColor()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        typeface = font

        val typedArray = context.obtainStyledAttributes(attrs, TextStrokeAttrs.attrs)
        // A value of 0 is treated as not set, so a color or resource id of 0 falls through to the
        // next choice in updateTextColor.
        attrTextColor = typedArray.getColor(TextStrokeAttrs.textColor, 0).takeIf { it != 0 }
        attrColorResId = typedArray.getResourceId(TextStrokeAttrs.textColorRes, 0).takeIf { it != 0 }
        setSecondary(typedArray.getBoolean(TextStrokeAttrs.secondary, false))

        includeFontPadding = false
        typedArray.recycle()
    }

    /**
     * textColor and secondaryTextColor are color resource ids. When secondary, the attribute
     * resource id wins, then the attribute color, then secondaryTextColor, then textColor; when
     * not secondary the attributes are ignored.
     */
    private fun updateTextColor() {
        when {
            !secondary -> {
                setTextColor(ContextCompat.getColor(context, textColor))
            }
            attrColorResId != null -> {
                setTextColor(ContextCompat.getColorStateList(context, attrColorResId!!))
            }
            attrTextColor != null -> {
                setTextColor(attrTextColor!!)
            }
            else -> {
                val colorRes = secondaryTextColor ?: textColor
                setTextColor(ContextCompat.getColor(context, colorRes))
            }
        }
    }
}
