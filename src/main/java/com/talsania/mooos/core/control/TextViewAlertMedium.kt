/*
 * A CustomTextView subclass that pairs StringIds.alert as its text color with the heavier
 * primary500 typeface instead of primary400.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.resources.StringIds
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.CustomTextView

class TextViewAlertMedium (
    context: Context,
    attrs: AttributeSet?
) : CustomTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.primary500()

    override val textColor: Int
        get() = StringIds.alert
}
