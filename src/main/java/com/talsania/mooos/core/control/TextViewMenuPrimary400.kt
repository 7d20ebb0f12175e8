/*
 * A CustomTextView subclass that provides the menu400 typeface from AppDisplayConfig.Fonts and
 * StringIds.menuPrimary as the text color value it overrides.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.resources.StringIds
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.CustomTextView

class TextViewMenuPrimary400  (
    context: Context,
    attrs: AttributeSet?
) : CustomTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.menu400()

    override val textColor: Int
        get() = StringIds.menuPrimary
}
