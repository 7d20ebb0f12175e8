/*
 * Makes an image view fade as it moves vertically: each setY call first recomputes alpha from the
 * new Y, measured against the middle of the screen height minus a 60dp bar, and then passes Y on.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.talsania.mooos.app_basic.AppDisplayConfig

@Suppress("unused")
class FadingImageView(context: Context) : AppCompatImageView(context, null) {

    override fun setY(f: Float) {
        val toolbarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics)
        val middleScreen = (resources.displayMetrics.heightPixels - toolbarHeight) / 2
        val opaqueStart = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 205f, resources.displayMetrics))
        val opaqueEnd = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105f, resources.displayMetrics))
        val transparentEnd = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 215f, resources.displayMetrics))

        var newAlpha = 1f
        if (AppDisplayConfig.isFadeEnabled) {
            // With density 1 and an 800px screen, middle is 370, so Y from 165 to 475 gives alpha
            // 0. Y 82.5 gives (165-82.5)/165 = 0.5, Y 530 gives (530-475)/110 = 0.5, and Y past
            // 585 stays at 1.
            if (f >= middleScreen - opaqueStart && f <= middleScreen + opaqueEnd) {
                newAlpha = 0f
            } else if (f <= middleScreen) {
                newAlpha = (middleScreen - opaqueStart - f) / (middleScreen - opaqueStart)
            } else if (f <= middleScreen + transparentEnd) {
                newAlpha = (f - middleScreen - opaqueEnd) / (transparentEnd - opaqueEnd)
            }
        }

        alpha = newAlpha
        super.setY(f)
    }

}
