/*
 * Builds on StyledTextView and pairs the ColorRes.alert text color with the secondary 500
 * typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

/**
 * Only textColor is overridden here, so secondaryTextColor keeps the base class value, unlike
 * TextViewSecondary400Alert.
 */
class TextViewSecondary500Alert @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.alert
    override val font: Typeface
        get() = AppDisplayConfig.instance.fontSecondary500
}
