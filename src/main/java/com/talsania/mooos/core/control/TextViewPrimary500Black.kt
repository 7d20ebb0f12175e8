/*
 * Builds on StyledTextView with a ColorRes.black text color and the primary 500 typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewPrimary500Black(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.black
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontPrimary500
}
