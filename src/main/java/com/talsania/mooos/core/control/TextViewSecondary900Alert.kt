/*
 * An alert-colored text view on StyledTextView that returns ColorRes.alert for both textColor and
 * secondaryTextColor, so both color hooks match, with AppDisplayConfig.fontSecondary900 as the
 * typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary900Alert(context: Context, attrs: AttributeSet?)
    : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.alert

    override val secondaryTextColor: Int?
        get() = ColorRes.alert

    override val font: Typeface
        get() = AppDisplayConfig.fontSecondary900

}
