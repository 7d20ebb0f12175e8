/*
 * Text view base that applies a typeface supplied by a subclass and switches the text color
 * between a primary and a secondary scheme. The constructor reads the XML attributes once. After
 * that, setSecondary and setCustomColorSecondaryDynamic change the state and repaint through
 * updateTextColor, the only place where the color is decided.
 */
package com.talsania.mooos.core.base

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resources.CustomTextViewStyleable

abstract class CustomTextView(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet) {

    open val secondaryTextColor: Int? = null

    /**
     * Explicit secondary color, set from XML or from setCustomColorSecondaryDynamic. Null lets the
     * resource-based fallbacks apply.
     */
    var customSecondaryTextColor: Int? = null
        private set

    private var customColorResId: Int? = null
    private var secondary: Boolean = false

    init {
        applyAttributes(attributeSet)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        typeface = font
        val attrs = context.obtainStyledAttributes(attributeSet, CustomTextViewStyleable.attrs)
        attrs.getColor(CustomTextViewStyleable.secondaryTextColor, 0).let {
            // getColor returns the default 0 when the attribute is missing, so an explicit value
            // of 0 is also treated as unset.
            customSecondaryTextColor = if (it == 0) null else it
        }
        attrs.getResourceId(CustomTextViewStyleable.secondaryTextColorRes, 0).let {
            customColorResId = if (it == 0) null else it
        }
        setSecondary(attrs.getBoolean(CustomTextViewStyleable.isSecondary, false))
        includeFontPadding = false
        attrs.recycle()
    }

    protected abstract val font: Typeface?
    protected abstract val textColor: Int

    /**
     * Secondary priority is the XML color resource (as a state list), then
     * customSecondaryTextColor, then the secondaryTextColor resource, and finally textColor.
     */
    private fun updateTextColor() {
        if (!secondary) {
            setTextColor(ContextCompat.getColor(context, textColor))
        } else {
            when {
                customColorResId != null -> setTextColor(ContextCompat.getColorStateList(context, customColorResId!!))
                customSecondaryTextColor != null -> setTextColor(customSecondaryTextColor!!)
                else -> setTextColor(ContextCompat.getColor(context, secondaryTextColor ?: textColor))
            }
        }
    }

    /**
     * This has no visible effect while a secondaryTextColorRes resource is set, because that
     * resource is checked first.
     */
    fun setCustomColorSecondaryDynamic(@ColorInt secondaryTextColorDynamic: Int?) {
        customSecondaryTextColor = secondaryTextColorDynamic
        updateTextColor()
    }

    fun setSecondary(secondary: Boolean) {
        this.secondary = secondary
        updateTextColor()
    }
}
