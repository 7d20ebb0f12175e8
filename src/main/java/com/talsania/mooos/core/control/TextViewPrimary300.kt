/*
 * A ThemedTextView subclass that overrides only the font, using primary300, so its text color is
 * whatever ThemedTextView provides.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewPrimary300 (
    context: Context,
    attrs: AttributeSet?
) : ThemedTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.primary300()
}
