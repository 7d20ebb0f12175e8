/*
 * A StyledTextView subclass whose textColor getter returns ColorRes.white and whose font getter
 * returns AppDisplayConfig.fontPrimary700, each read whenever the base accesses it.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary700OWhite(context: Context, attrs: AttributeSet?)
    : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.white

    override val font: Typeface
        get() = AppDisplayConfig.fontPrimary700
}
