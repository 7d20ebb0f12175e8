/*
 * A ThemedTextView subclass that supplies the black500 typeface from AppDisplayConfig.Fonts and
 * StringIds.black as its text color for the base class to use.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.resources.StringIds
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextView500Black (
    context: Context,
    attrs: AttributeSet?
) : ThemedTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.black500()

    override val textColor: Int
        get() = StringIds.black
}
