/*
 * Pairs ColorRes.gray06 with the secondary 400 typeface, the same values as
 * TextViewSecondary400Gray06, but on a ThemedTextView base.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewSecondary400Gray6 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.gray06
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary400
}
