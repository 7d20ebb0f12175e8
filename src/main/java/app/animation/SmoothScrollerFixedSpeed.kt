package app.animation

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Custom LinearSmoothScroller with constant scroll speed.
 */
internal class SmoothScrollerFixedSpeed(
    context: Context,
    private val speedPerPixel: Float
) : LinearSmoothScroller(context) {
    /**
     * The value is used directly as ms per pixel and ignores density, so 0.5 scrolls 1000 px in
     * about 500 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Constant speed in ms per pixel
        return speedPerPixel
    }
}
