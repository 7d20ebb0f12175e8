/*
 * A ThemedTextView subclass that supplies the libreBaskerville600 typeface from
 * AppDisplayConfig.Fonts and StringIds.white as its text color.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.resources.StringIds
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewLibreBaskerville600 (
    context: Context,
    attrs: AttributeSet?
) : ThemedTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.libreBaskerville600()

    override val textColor: Int
        get() = StringIds.white
}
