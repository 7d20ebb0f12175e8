/*
 * Themed edit text whose font property returns AppDisplayConfig.fontSecondary400, read again on
 * every access.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsania.mooos.app_basic.AppDisplayConfig

class EditTextSecondary400(context: Context, attrs: AttributeSet?) : ThemedEditText(context, attrs) {
  override val font: Typeface
    get() = AppDisplayConfig.fontSecondary400
}
