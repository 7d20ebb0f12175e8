/*
 * Sets ColorRes.btnPrimary03 as both the main and the secondary text color on a StyledTextView and
 * uses the secondary 500 typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary500BtnPrimary03 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {

    override val textColor: Int
        get() = ColorRes.btnPrimary03
    /**
     * Returns the same value as textColor, so this nullable override never yields null and the two
     * color properties always match.
     */
    override val secondaryTextColor: Int?
        get() = ColorRes.btnPrimary03
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary500
}
