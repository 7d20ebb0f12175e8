/*
 * Clips an image view to rounded corners through its outline, which the view re-reads whenever
 * cornerRadius changes.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to a rounded rectangle of cornerRadius pixels.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    /**
     * Defaults to 8 dp in pixels; at density 2 that is 16 pixels.
     */
    var cornerRadius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            // The outline is kept until invalidated, so this makes getOutline run again with the
            // new radius.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        // Without this the outline would only shape the shadow, not cut the drawn image.
        clipToOutline = true
    }
}
