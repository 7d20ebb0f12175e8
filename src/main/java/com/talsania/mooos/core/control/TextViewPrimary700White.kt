/*
 * Sets ColorRes.white and the primary 700 typeface on a ThemedTextView, as a separate class rather
 * than a subclass of the open TextViewPrimary700.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewPrimary700White @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.white
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontPrimary700
}
