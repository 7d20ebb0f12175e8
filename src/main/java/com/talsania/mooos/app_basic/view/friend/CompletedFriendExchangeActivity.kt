/*
 * Shows the result of a completed friend exchange: it binds a CustomerSelf and a CustomerNfc taken
 * from the intent, then plays a chain of animations. The avatar fades in first. Its end reveals
 * both card images and slides them in. The end of that slide starts an endless card sway and fades
 * in the texts. loopSet keeps the swaying set so onDestroy can stop it. Back presses are ignored
 * and a tap on nameText closes the screen.
 */
package com.talsania.mooos.app_basic.view.friend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.util.Log
import com.talsania.mooos.app_basic.entity.CustomerNfc
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityFriendCompletedBinding
import resources.R

class CompletedFriendExchangeActivity : BaseActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { DataBindingUtil.inflate<ActivityFriendCompletedBinding>(layoutInflater, R.layout.activity_friend_completed, null, false) }

    /**
     * Holds the self-restarting sway set; it stays null until the card slide-in has been built.
     */
    private var loopSet: AnimatorSet? = null

    /**
     * Left empty so that back presses have no effect.
     */
    override fun onBackPressed() {
        //no-op
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, and
     * SetEndListener would then start the set again.
     */
    override fun onDestroy() {
        loopSet?.removeAllListeners()
        loopSet?.cancel()
        loopSet = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            val extras = intent.extras
            // The key is read exactly as written; a missing extra leaves the binding unset.
            val data: CustomerSelf? = extras?.getParcelable("customerSeft")
            if (data != null) {
                binding.setCustomerSelf(data)
                Log.d("customerSelf", "data: $data")
            }
            // A value of another type makes this cast throw, and the empty catch below swallows
            // it, so the screen still opens.
            val data2: CustomerNfc? = extras?.getSerializable("customer") as CustomerNfc?
            if (data2 != null) {
                binding.setCustomerNfc(data2)
                Log.d("CustomerNfc", "data: $data2")
            }
        } catch (e: Exception) {
        }

        // Turned off at first and on again 4000 ms later through a main-thread Handler.
        binding.setEnabled(false)
        binding.nameText.setOnClickListener { finish() }
        Handler(Looper.getMainLooper()).postDelayed({
            binding.setEnabled(true)
        }, 4000)
        animateFadeIn()
    }

    /**
     * A 1000 ms avatar fade; its end reveals both card images and starts the slide-in.
     */
    private fun animateFadeIn() {
        val fadeInAnimation =
            ObjectAnimator.ofFloat(binding.avatarView, "alpha", 0f, 1f).apply {
                duration = 1000
            }
        fadeInAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                binding.firstImage.visibility = View.VISIBLE
                binding.secondImage.visibility = View.VISIBLE
                animateCardsIn()
            }
        })
        fadeInAnimation.start()
    }

    private fun animateCardsIn() {
        // The fade-in may end after the activity is gone; no loop is started then.
        if (isDestroyed) return
        // Step 1 swings the first card from -200 to 200 px and the second card the opposite way,
        // with both settling at 0.
        val cardBgStep1Animation = ObjectAnimator.ofFloat(
            binding.firstImage, "translationX",
            -200f, (200f), 0f)

        val cardInfoStep1Animation = ObjectAnimator.ofFloat(
            binding.secondImage, "translationX",
            200f, (-200f), 0f)

        // Step 2 sways both cards apart by the _h94 dimension and back, in opposite directions.
        val cardBgStep2Animation = ObjectAnimator.ofFloat(
            binding.firstImage, "translationX",
            0f, resources.getDimensionPixelSize(R.dimen._h94).toFloat(), 0f)

        val cardInfoStep2Animation = ObjectAnimator.ofFloat(
            binding.secondImage, "translationX",
            0f, (-resources.getDimensionPixelSize(R.dimen._h94).toFloat()), 0f)

        val step2Set = AnimatorSet()
        step2Set.playTogether(cardBgStep2Animation, cardInfoStep2Animation)
        step2Set.interpolator = AccelerateDecelerateInterpolator()
        step2Set.duration = 2500

        // Restarting on every end makes step 2 loop until onDestroy removes the listener.
        step2Set.addListener(SetEndListener(step2Set))
        loopSet = step2Set

        val step1Set = AnimatorSet()
        step1Set.playTogether(cardBgStep1Animation, cardInfoStep1Animation)
        step1Set.duration = 1500L
        step1Set.interpolator = AccelerateDecelerateInterpolator()

        // When the 1500 ms slide-in ends, this starts the sway loop and the text fade.
        step1Set.addListener(CardsEndListener(step2Set, this))
        step1Set.start()
    }

    // Restarts the set whenever it ends, so the cards keep moving
    private class SetEndListener(private val set: AnimatorSet) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            set.start()
        }
    }

    /**
     * Holds the activity so it can reach its binding and animateTextIn after the slide-in
     * finishes.
     */
    private class CardsEndListener(private val set: AnimatorSet, private val activity: CompletedFriendExchangeActivity) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            set.start()
            activity.binding.secondText.visibility = View.VISIBLE
            activity.binding.thirdText.visibility = View.VISIBLE
            activity.animateTextIn()
        }
    }

    /**
     * Fades both texts from transparent to opaque together over 1000 ms; they were made visible
     * just before this call.
     */
    private fun animateTextIn() {
        val levelTextAnimation = ObjectAnimator.ofFloat(binding.secondText, "alpha", 0f, 1f)
        val commentTextAnimation = ObjectAnimator.ofFloat(binding.thirdText, "alpha", 0f, 1f)
        val textSet = AnimatorSet()
        textSet.duration = 1000
        textSet.playTogether(levelTextAnimation, commentTextAnimation)
        textSet.start()
    }
}
