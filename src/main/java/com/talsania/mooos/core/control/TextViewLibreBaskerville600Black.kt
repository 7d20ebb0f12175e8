/*
 * A ThemedTextView subclass using the libreBaskerville600 typeface, like its white sibling, but
 * with StringIds.baskervilleBlack as its text color.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.resources.StringIds
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewLibreBaskerville600Black (
    context: Context,
    attrs: AttributeSet?
) : ThemedTextView(context, attrs) {

    override val font: Typeface
        get() = AppDisplayConfig.Fonts.libreBaskerville600()

    override val textColor: Int
        get() = StringIds.baskervilleBlack
}
