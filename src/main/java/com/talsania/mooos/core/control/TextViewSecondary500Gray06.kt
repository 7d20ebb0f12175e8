/*
 * Builds on StyledTextView and pairs the ColorRes.gray06 text color with the secondary 500
 * typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary500Gray06(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.gray06
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary500
}
