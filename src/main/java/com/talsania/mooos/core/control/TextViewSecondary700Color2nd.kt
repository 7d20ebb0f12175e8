/*
 * A ThemedTextView subclass that overrides the text color with ColorRes.color2nd and the typeface
 * with AppDisplayConfig.fontSecondary700, while other styling comes from the base.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewSecondary700Color2nd(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.color2nd

    override val font: Typeface
        get() = AppDisplayConfig.fontSecondary700

}
