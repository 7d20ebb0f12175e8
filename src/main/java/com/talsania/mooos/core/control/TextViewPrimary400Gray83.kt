/*
 * Builds on StyledTextView rather than ThemedTextView and pairs the ColorRes.gray83 text color
 * with the primary 400 typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewPrimary400Gray83 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {

    override val textColor: Int
        get() = ColorRes.gray83
    /**
     * The getter runs on each read, so it always returns the current AppDisplayConfig.instance
     * value.
     */
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontPrimary400
}
