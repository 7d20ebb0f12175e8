/*
 * Fixes the EditText base's primary and secondary text colors to the shared ColorRes primaryText
 * and secondaryText values for every subclass.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import app.ids.ColorRes

abstract class ThemedEditText : EditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val textColor: Int
        get() = ColorRes.primaryText

    override val secondaryTextColor: Int
        get() = ColorRes.secondaryText
}
