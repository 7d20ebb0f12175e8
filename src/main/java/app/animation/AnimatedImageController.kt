/*
 * Loads a drawable through Glide into the given ImageView and, when it is a
 * FrameAnimationDrawable, plays it a single time before calling onEnd. loadAnimation hands the
 * decoded resource to startAnimation, which keeps it in animatable so that stopAnimation can later
 * halt it and drop its callbacks. A resource that is not a frame animation is still shown, but
 * onEnd fires right away instead.
 */
package app.animation

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.FrameAnimationDrawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide

/** Controller hiển thị AnimatedDrawable (APNG cached) lên ImageView, play 1 lần. */
internal class AnimatedImageController(private val imageView: ImageView) {

    /**
     * Invoked when playback finishes, or at once when the loaded drawable cannot be animated; null
     * means nobody is notified.
     */
    var onEnd: (() -> Unit)? = null

    private var animatable: FrameAnimationDrawable<*>? = null

    fun loadAnimation(source: Any) {
        Glide.with(imageView.context)
            .load(source)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView.setImageDrawable(resource)
                    startAnimation(resource as? FrameAnimationDrawable<*>)
                }

                // Clearing the target leaves the drawable already set on the ImageView untouched.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    fun stopAnimation() {
        animatable?.stop()
        animatable?.clearAnimationCallbacks()
    }

    private fun startAnimation(animatedDrawable: FrameAnimationDrawable<*>?) {
        animatable = animatedDrawable
        if (animatedDrawable != null) {
            // Autoplay is off and the loop limit is 1, so playback begins only at the start() call
            // below and runs one pass.
            animatedDrawable.setAutoPlay(false)
            animatedDrawable.setLoopLimit(1)
            animatedDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    // The callback removes itself before notifying, so a later end event on the
                    // same drawable does not call onEnd again.
                    animatedDrawable.unregisterAnimationCallback(this)
                    onEnd?.invoke()
                }
            })
            animatedDrawable.start()
        } else {
            onEnd?.invoke()
        }
    }
}
