/*
 * A StyledTextView subclass that returns ColorRes.coin as its text color and
 * AppDisplayConfig.fontSecondary700 as its typeface, through getters the base reads.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary700ScratchCoin(context: Context, attrs: AttributeSet?)
    : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.coin

    override val font: Typeface
        get() = AppDisplayConfig.fontSecondary700

}
