/*
 * An open ThemedTextView subclass, so others may extend it, supplying the countDownMeet typeface
 * and StringIds.countDownMeet as its text color.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.resources.StringIds
import com.talsania.mooos.app_basic.AppDisplayConfig

open class TextViewCountDownMeet(
    context: Context,
    attrs: AttributeSet?
) : ThemedTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.countDownMeet()

    override val textColor: Int
        get() = StringIds.countDownMeet
}
