package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsania.mooos.app_basic.AppDisplayConfig

class TextViewTitleNotice(context: Context, attrs: AttributeSet?) : ThemedTextView(context, attrs) {

    /**
     * Only the title notice 500 typeface is fixed; the text color is left to ThemedTextView.
     */
    override val font: Typeface
        get() = AppDisplayConfig.fontTitleNotice500

}
