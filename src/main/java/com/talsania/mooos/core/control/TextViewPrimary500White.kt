/*
 * Pairs ColorRes.white with the primary 500 typeface on a ThemedTextView base, while the similar
 * secondary 500 white view uses a different color and a different base class.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewPrimary500White @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.white
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontPrimary500
}
