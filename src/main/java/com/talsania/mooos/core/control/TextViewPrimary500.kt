/*
 * Sets the primary 500 typeface on a ThemedTextView and leaves the text color to the base class,
 * because only font is overridden.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewPrimary500 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontPrimary500
}
