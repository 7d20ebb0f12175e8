/*
 * An event-colored text view on StyledTextView that returns ColorRes.event for both textColor and
 * secondaryTextColor, so both color hooks match, with AppDisplayConfig.fontSecondary700 as the
 * typeface.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ids.ColorRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView

class TextViewSecondary700Event(context: Context, attrs: AttributeSet?)
    : StyledTextView(context, attrs) {
    override val textColor: Int
        get() = ColorRes.event

    override val secondaryTextColor: Int?
        get() = ColorRes.event

    override val font: Typeface
        get() = AppDisplayConfig.fontSecondary700

}
