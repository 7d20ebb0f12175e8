/*
 * Builds on StyledTextView and pairs the secondary 500 typeface with ColorRes.secondaryWhite.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary500White @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {

    /**
     * This is ColorRes.secondaryWhite, not the ColorRes.white that TextViewPrimary500White uses,
     * so the two white views can differ in color.
     */
    override val textColor: Int
        get() = ColorRes.secondaryWhite
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary500
}
