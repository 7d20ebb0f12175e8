/*
 * Sets ColorRes.alert as both the main and the secondary text color on a StyledTextView and uses
 * the secondary 400 typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary400Alert @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {

    override val textColor: Int
        get() = ColorRes.alert
    /**
     * Overridden with the same value as textColor, so both color properties return ColorRes.alert
     * and this nullable override never returns null.
     */
    override val secondaryTextColor: Int?
        get() = ColorRes.alert
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary400
}
