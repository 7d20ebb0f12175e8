/*
 * A StyledTextView subclass whose getters return ColorRes.gray06 for the text color and
 * AppDisplayConfig.fontSecondary700 for the typeface, evaluated on each access.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary700Gray06(context: Context, attrs: AttributeSet?)
    : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.gray06

    override val font: Typeface
        get() = AppDisplayConfig.fontSecondary700

}
