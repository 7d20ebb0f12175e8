/*
 * A square image view that shows an image loaded with Glide and, when started, flies along a Path
 * from the bottom-right of a width-by-height area toward the top, growing from 0.2 to full scale
 * and then fading out. startFlight checks the runnable flag and posts prepareFlight to the main
 * looper. prepareFlight shrinks the view at full alpha and, 100 ms later, runFlight builds the
 * path and starts an x/y ObjectAnimator. The view listens to that animator, and on end or cancel
 * it hides itself and clears the flag so that another flight can start.
 */
package app.ui.flyin

import X0.a_2
import Z0.q_2
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageView
import app.resources.ResourceIds10
import com.bumptech.glide.Glide
import g1.n_2
import p1.e_2
import q1.j_2

class FlyingImageView(
    context: Context,
    private val width: Int,
    private val height: Int
) : AppCompatImageView(context),
    Animator.AnimatorListener {

    private var animator: ObjectAnimator? = null
    /**
     * Side length in pixels reported by onMeasure, picked once from 70, 80 or 100; runFlight
     * subtracts it from width and height so the path keeps the view inside the area.
     */
    private var size = arrayOf(70, 80, 100).random()
    private val duration = 2500L
    /**
     * True while a flight is queued or running; startFlight ignores calls while it is set, and
     * reset clears it.
     */
    private var runnable = false

    init {
        visibility = GONE
    }

    private fun reset() {
        visibility = GONE
        runnable = false
    }

    private fun prepareFlight(device: Int) {
        animate()
            .alphaBy(0f)
            .alpha(1f)
            .scaleX(.2f)
            .scaleY(.2f)
            .setDuration(1)
            .start()
        // The 100 ms wait lets the 1 ms shrink finish before runFlight makes the view visible.
        Handler(Looper.getMainLooper()).postDelayed({ runFlight(device) }, 100)
    }

    private fun runFlight(device: Int) {
        // Example: width 400, height 800 and size 100 give a start point of (300, 700), and every
        // branch below ends at y = 100.
        val containerHeight = height - this.size.toFloat()
        val containerWidth = width - this.size.toFloat()

        // Flight path starts at the bottom-right corner and ends near the top
        val path = Path().apply {
            moveTo(containerWidth, containerHeight)
            // Device 0 curves back to the starting x, device 1 ends halfway across containerWidth,
            // and any other value first climbs straight up a third of the height and then curves
            // to two thirds of containerWidth.
            when (device) {
                0 -> {
                    quadTo(
                        containerWidth / 3,
                        containerHeight,
                        containerWidth,
                        size.toFloat()
                    )
                }
                1 -> {
                    quadTo(
                        containerWidth / 1.5f,
                        size.toFloat(),
                        containerWidth / 2,
                        size.toFloat()
                    )
                }
                else -> {
                    lineTo(
                        containerWidth,
                        containerHeight - (containerHeight / 3)
                    )
                    quadTo(
                        containerWidth / 2,
                        containerHeight - (containerHeight / 1.5f),
                        containerWidth / 1.5f,
                        size.toFloat()
                    )
                }
            }
        }
        // The two-property form drives x and y from the path's coordinates, so the position
        // follows the curve, and registering this view gets it onAnimationEnd and
        // onAnimationCancel for reset.
        animator = ObjectAnimator.ofFloat(
            this, "x", "y",
            path).also {
            it.duration = duration
            it.addListener(this)
        }
        visibility = VISIBLE
        animator?.start()
        animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(duration)
            .start()
        // The fade starts at two thirds of the flight: 2500 / 1.5 gives 1666 ms, and FadeOutTask
        // then fades over the remaining 834 ms, so it ends together with the movement.
        val time = (duration / 1.5f).toLong()
        Handler(Looper.getMainLooper()).postDelayed(
            FadeOutTask(
                this,
                time
            ), time)
    }

    /**
     * Keeps the delay already waited, so that the fade length is the flight duration minus that
     * delay.
     */
    private class FadeOutTask constructor(
        private val view: FlyingImageView,
        private val delay: Long
    ) :
        Runnable {

        override fun run() {
            view.animate()
                .alphaBy(1f)
                .alpha(0f)
                .setDuration(view.duration - delay)
                .start()
        }
    }

    fun loadImage(url: String) {
        try {
            Glide.with(this)
                .load(url)
                .d0(ResourceIds10.placeholder)
                .l(ResourceIds10.placeholder)
                .h(Z0.j_2.a)
                .i()
                .override(50, 50)
                .r0(n_2())
                .o0(false)
                .x0(object : e_2<Drawable?> {
                    override fun b(
                        exception: q_2?,
                        p1: Any?,
                        target: j_2<Drawable?>,
                        p3: Boolean
                    ): Boolean {
                        // This callback receives an exception; both callbacks return false.
                        runnable = false
                        return false
                    }

                    override fun a(
                        resource: Drawable,
                        model: Any,
                        p2: j_2<Drawable?>?,
                        dataSource: a_2,
                        p4: Boolean
                    ): Boolean = false
                })
                .into(this)
        } catch (exception: Exception) {
            // An exception thrown while building the request is printed and the view keeps its
            // current image.
            exception.printStackTrace()
        }
    }

    fun startFlight(device: Int) {
        try {
            // Between resets only the first call starts a flight; later calls while runnable is
            // true do nothing.
            if (!runnable) {
                runnable = true
                // Posting to the main looper runs the view animations on the UI thread whichever
                // thread calls startFlight.
                Handler(Looper.getMainLooper()).post { prepareFlight(device) }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            runnable = false
        }
    }

    override fun onAnimationCancel(p0: Animator) {
        reset()
    }

    override fun onAnimationEnd(p0: Animator) {
        reset()
    }

    override fun onAnimationRepeat(p0: Animator) {
    }

    override fun onAnimationStart(p0: Animator) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Cancelling a running animator triggers onAnimationCancel, which hides the view and
            // clears runnable.
            animator?.cancel()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs and always reports size by size.
        setMeasuredDimension(size, size)
    }
}
