/*
 * A text view class for XML layouts that gives its StyledTextView base ColorRes.white as the text
 * color and AppDisplayConfig.fontSecondary500 as the typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary500White10(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.white

     override val font: Typeface
        get() = AppDisplayConfig.fontSecondary500

}
