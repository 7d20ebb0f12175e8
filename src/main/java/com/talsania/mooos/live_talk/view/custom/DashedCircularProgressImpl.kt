/*
 * Redraws the library progress view itself: each frame it reads the painters and the last value
 * from private superclass fields by reflection, draws the inner circle, then draws the progress
 * arc with its sweep reduced by start.
 */
package com.talsania.mooos.live_talk.view.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.github.glomadrian.dashedcircularprogress.DashedCircularProgress

import com.github.glomadrian.dashedcircularprogress.painter.InternalCirclePainter
import com.github.glomadrian.dashedcircularprogress.painter.ProgressPainter

class DashedCircularProgressImpl : DashedCircularProgress {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var start: Float = 0f
    private fun draw(canvas: Canvas, name: String) {
        val f = getField(name)
        if (f is InternalCirclePainter) f.draw(canvas)
    }

    // Reads a private field of the superclass through reflection
    private fun getField(name: String): Any? {
        // getDeclaredField throws NoSuchFieldException for a name the direct superclass lacks;
        // null comes back only when there is no superclass.
        val field = this::class.java.superclass?.getDeclaredField(name)
        field?.let {
            it.isAccessible = true
            return it.get(this)
        }
        return null
    }

    override fun onDraw(canvas: Canvas) {
        val last = getField("last") as? Float ?: 0F
        // Example: max 100, start 20 and last 5 give a sweep of 85.
        val sweep = max - start + last
        draw(canvas = canvas, name = "internalCirclePainter")
        (getField("progressPainter") as? ProgressPainter)?.let {
            it.setProgress(sweep)
            it.draw(canvas)
        }
        // Invalidating inside onDraw requests another frame, so drawing repeats continuously.
        invalidate()
    }
}
