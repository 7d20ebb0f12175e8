/*
 * Builds on StyledTextView and pairs the ColorRes.scratchCoin text color with the secondary 500
 * typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary500ScratchCoin @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.scratchCoin
    /**
     * The getter has no backing field, so every access reads the typeface from the current
     * AppDisplayConfig.instance.
     */
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary500
}
