/*
 * Builds on StyledTextView and pairs the ColorRes.gray06 text color with the secondary 400
 * typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

/**
 * Shares its color and font with TextViewSecondary400Gray6, but derives from StyledTextView
 * instead.
 */
class TextViewSecondary400Gray06(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.gray06
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary400
}
