/*
 * Fixes the StyledTextView base's primary and secondary text colors to the ColorRes primaryText
 * and secondaryText values, which subclasses inherit.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import com.talsania.mooos.core.base.StyledTextView
import app.ids.ColorRes

abstract class ThemedTextView : StyledTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val textColor: Int
        get() = ColorRes.primaryText

    override val secondaryTextColor: Int?
        get() = ColorRes.secondaryText
}
