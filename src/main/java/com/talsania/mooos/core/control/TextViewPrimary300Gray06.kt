/*
 * Gives ThemedTextView a fixed ColorRes.gray06 text color and the primary 300 typeface from the
 * shared AppDisplayConfig instance.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewPrimary300Gray06 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.gray06
    /**
     * The getter has no backing field, so the font is read from the config on every access.
     */
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontPrimary300
}
