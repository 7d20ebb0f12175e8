/*
 * Sets the ColorRes.black30 text color and the secondary 400 typeface on a ThemedTextView base.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewSecondary400black30 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.black30
    /**
     * The font is read from AppDisplayConfig.instance on every access and is not stored.
     */
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary400
}
