/*
 * A ThemedTextView subclass that returns ColorRes.coin as its text color and
 * AppDisplayConfig.fontSecondary700 as its typeface, through getters the base class reads.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewSecondary700ColorCoin(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.coin

    override val font: Typeface
        get() = AppDisplayConfig.fontSecondary700

}
