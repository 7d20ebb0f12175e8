/*
 * Sets the primary 700 typeface on a ThemedTextView and inherits its text color from the base
 * class.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsania.mooos.app_basic.AppDisplayConfig

/**
 * Declared open so subclasses can extend it, and each subclass inherits this font override.
 */
open class TextViewPrimary700 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontPrimary700
}
