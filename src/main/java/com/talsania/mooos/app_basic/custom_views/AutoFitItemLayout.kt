package com.talsania.mooos.app_basic.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The root of a shop list item: a constraint layout that fills the cell its list gives it.
 */
class AutoFitItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs)
