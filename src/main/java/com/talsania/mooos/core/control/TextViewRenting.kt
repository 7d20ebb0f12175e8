/*
 * Takes both its text color and its secondary 700 typeface from AppDisplayConfig.instance, so
 * neither value comes from ColorRes.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewRenting @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    /**
     * The getter reads rentingTextColor from the config on every access, so the value follows the
     * current config instance.
     */
    override val textColor: Int
        get() = AppDisplayConfig.instance.rentingTextColor
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary700
}
