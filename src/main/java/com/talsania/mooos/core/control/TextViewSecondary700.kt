/*
 * A text view on the ThemedTextView base that overrides only the typeface, with
 * AppDisplayConfig.fontSecondary700, and leaves all other styling to the base.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewSecondary700(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {
    override val font: Typeface
        get() = AppDisplayConfig.fontSecondary700

}
