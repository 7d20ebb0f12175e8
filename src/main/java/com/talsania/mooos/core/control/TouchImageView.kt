/*
 * Pinch gestures from a ScaleGestureDetector and one-finger drags both edit the single zoom
 * matrix. applyZoom then sets that matrix as the view's animation matrix and redraws. The detector
 * sees every event first, so onTouchEvent can tell when a pinch is in progress and skip panning.
 * scale keeps the running product of the pinch factors, held between 1x and 4x. Back at 1x the
 * matrix is reset, so the image returns to its plain position.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that the user zooms with two fingers (1x to MAX_SCALE) and pans while zoomed.
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    /**
     * Accumulates every pinch scale and drag offset. The view draws through it.
     */
    private val zoom = Matrix()
    private var scale = 1f

    /** The zoom the user has set, 1x to MAX_SCALE. */
    val zoomScale: Float get() = scale
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamping happens before the factor is taken, so the matrix only gets the part of the
            // step that stays in range. For example, scale 3.5 with scaleFactor 1.5 gives 5.25,
            // clamped to 4, so factor is 4 / 3.5 ≈ 1.14.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        // At 1x any leftover pan offset is dropped along with the scale.
        if (scale <= 1f) zoom.reset()
        animationMatrix = zoom
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // lastX and lastY are updated even when no pan happens, so the first drag after a
                // pinch starts from the finger's current spot.
                if (scale > 1f && !scaleDetector.isInProgress) {
                    zoom.postTranslate(event.x - lastX, event.y - lastY)
                    applyZoom()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // Drags follow the next events' first finger: the second one when the first lifts.
                val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
            // Every final lift counts as a click, including one that ends a drag or a pinch.
            MotionEvent.ACTION_UP -> performClick()
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        private const val MAX_SCALE = 4f
    }
}
