/*
 * A CustomTextView subclass that provides the primary400 typeface from AppDisplayConfig.Fonts and
 * StringIds.alert as the text color it overrides.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.resources.StringIds
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.CustomTextView

class TextViewAlert (
    context: Context,
    attrs: AttributeSet?
) : CustomTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.primary400()

    override val textColor: Int
        get() = StringIds.alert
}
