package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import app.ids.ColorRes

/**
 * Editable text shares the same primary and secondary colors as ThemedTextView.
 */
abstract class ThemedEditText : EditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getTextColor(): Int {
        return ColorRes.primaryText
    }

    override fun getSecondaryTextColor(): Int {
        return ColorRes.secondaryText
    }
}
