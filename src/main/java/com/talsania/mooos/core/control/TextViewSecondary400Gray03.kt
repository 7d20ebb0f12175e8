/*
 * Builds on StyledTextView and pairs the ColorRes.gray03 text color with the secondary 400
 * typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary400Gray03(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.gray03
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary400
}
