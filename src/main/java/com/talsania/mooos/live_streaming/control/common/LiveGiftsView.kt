/*
 * Animates gifts sent during a live stream: each gift event for the stream is matched against the
 * items catalogue, then shown either as a small image that falls through a physics layout or as a
 * larger centred image that plays once. Subscription starts only when livestreamId and items are
 * both set and no subscription is active; detaching disposes it and stops the timer. The viewer's
 * own gifts appear at once, while other viewers' gifts wait in two queues that a 100 ms timer
 * drains on the main thread. Each in-flight counter rises before an image loads and falls on load
 * failure or when its view is removed.
 */
package com.talsania.mooos.live_streaming.control.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.FrameAnimationDrawable
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.FixtureDef
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.core.control.FadingImageView
import app.livestream.data.LiveStreamDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import org.jbox2d.common.Vec2
import app.ids.ResourceIds
import app.ids.ResourceIdsBlockA
import com.bumptech.glide.Glide
import com.jawnnypoo.physicslayout.Shape
import com.jawnnypoo.physicslayout.Physics
import com.jawnnypoo.physicslayout.PhysicsConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.dpToPxUsingSystem
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class LiveGiftsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Guards against a second subscription and a second timer, since both setters and
     * onAttachedToWindow call subscribeGifts.
     */
    private var subscribed = false
    /**
     * These counters hold gifts from the moment they are picked until their view is removed or
     * their load fails; the drain methods compare them with the caps of 50 and 3.
     */
    private var miniCount = 0
    private var premierCount = 0
    private var timer: Timer? = null
    /**
     * Other viewers' gifts wait here in arrival order; only the main thread touches these lists,
     * from the event subscription and the posted drain task.
     */
    private val miniQueue = mutableListOf<GiftItem>()
    private val premierQueue = mutableListOf<GiftItem>()
    private val disposables = CompositeDisposable()

    /**
     * Each getter calls findViewById on every access rather than caching the view.
     */
    private val containerPremier: FrameLayout get() = findViewById(ResourceIds.idContainerPremier)
    private val containerMyPremier: FrameLayout get() = findViewById(ResourceIds.idContainerMyPremier)
    private val containerMini: PhysicsFrameLayout get() = findViewById(ResourceIds.idContainerMini)

    init {
        LayoutInflater.from(context).inflate(ResourceIdsBlockA.layoutLiveGifts, this)
    }

    /**
     * Setting either livestreamId or items tries to subscribe; the attempt does nothing until both
     * are non-null.
     */
    var livestreamId: Long? = null
        set(value) {
            field = value
            subscribeGifts()
        }
    /**
     * Compared with each event's customerId to pick out the viewer's own gifts, which skip the
     * queues.
     */
    var selfId: String? = null
    var items: List<GiftItem>? = null
        set(value) {
            field = value
            subscribeGifts()
        }

    /**
     * Gift events are acted on only while this holds ON_RESUME; any other value, including null,
     * drops them instead of queueing them.
     */
    var state: Lifecycle.Event? = null

    /**
     * Glide target that hands a loaded drawable to onResource, ignoring the transition and the
     * Boolean result, and calls onError on failure so the caller can release its counter slot.
     */
    class GiftImageTarget(
        private val onResource: (Drawable) -> Boolean,
        private val onError: () -> Unit
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            showResource(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            onError()
        }

        fun showResource(resource: Drawable, transition: Transition<in Drawable>?) {
            onResource(resource)
        }
    }

    /**
     * Serves as the onResource function: it posts the display work to the main thread and returns
     * whether Handler.post queued it.
     */
    class GiftDrawableCallback(
        private val imageView: AppCompatImageView,
        private val giftItem: GiftItem,
        private val container: FrameLayout,
        private val liveGiftsView: LiveGiftsView
    ) : (Drawable) -> Boolean {
        private fun showGiftView(
            resource: Drawable,
            giftItem: GiftItem,
            imageView: AppCompatImageView,
            container: FrameLayout,
            liveGiftsView: LiveGiftsView
        ) {
            imageView.setImageDrawable(resource)

            if (giftItem.giftCategoryValue == GiftItem.Category.MINI) {
                // The scaled size is divided by 6: a width of 360 from dpToPxUsingSystem gives a 60 px
                // view.
                val width = (resource.intrinsicWidth.dpToPxUsingSystem().toFloat() / 2 / 3).toInt()
                val height = (resource.intrinsicHeight.dpToPxUsingSystem().toFloat() / 2 / 3).toInt()
                val params = FrameLayout.LayoutParams(width, height)
                // The start margin is drawn from 0 up to the container width minus the gift width,
                // so the gift starts fully inside; a 300 px container and a 60 px gift give 0 to
                // 240.
                params.marginStart = (0..(liveGiftsView.containerMini.measuredWidth - width))
                    .random()
                container.addView(imageView, params)

                // Let the mini gift fall as a dynamic body in the physics container
                val shape = Shape.RECTANGLE
                val bodySettings = BodyDef()
                // An integer from -5 to 5 divided by 10 gives a tilt of -0.5 to 0.5 radians in
                // steps of 0.1; drawing -3 gives -0.3.
                bodySettings.angle = (-5..5).random().toFloat() / 10
                bodySettings.linearVelocity = Vec2(0.0F, 0.0F)
                bodySettings.angularVelocity = 0.0F
                bodySettings.linearDamping = 0.0F
                bodySettings.fixedRotation = !giftItem.isRotation
                bodySettings.bullet = false
                bodySettings.type = BodyType.DYNAMIC
                bodySettings.gravityScale = 1.0F
                val fixtureSettings = FixtureDef()
                fixtureSettings.friction = 0.8F
                fixtureSettings.restitution = 0.9F
                fixtureSettings.density = 1.2F
                // A sensor fixture reports overlaps without colliding, so gifts without
                // isCollision pass through other bodies instead of bouncing.
                fixtureSettings.isSensor = !giftItem.isCollision
                Physics.setPhysicsConfig(imageView, PhysicsConfig(shape, fixtureSettings, bodySettings))

                // Each mini gift stays for 8 seconds wherever it lands; adding the timer to
                // disposables lets detaching cancel it.
                Observable.timer(8000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MiniGiftRemover(imageView, container, liveGiftsView)).addTo(liveGiftsView.disposables)
            } else {
                // Premier gifts are drawn at half the converted intrinsic size and centred in
                // their container.
                val width = resource.intrinsicWidth.dpToPxUsingSystem() / 2
                val height = resource.intrinsicHeight.dpToPxUsingSystem() / 2
                val params = FrameLayout.LayoutParams(width, height)
                params.gravity = Gravity.CENTER
                container.addView(imageView, params)

                val animatedDrawable = resource as? FrameAnimationDrawable<*>
                if (animatedDrawable != null) {
                    // A running animation is stopped before the end callback is registered and the
                    // animation is started, so the callback removes the view when this play ends.
                    if (animatedDrawable.isRunning) animatedDrawable.stop()
                    animatedDrawable.registerAnimationCallback(
                        PremierGiftCallback(
                            liveGiftsView,
                            imageView,
                            container,
                            animatedDrawable
                        )
                    )
                    animatedDrawable.start()
                } else {
                    // A premier image that is not a frame animation is removed after one second.
                    Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PremierGiftRemover(liveGiftsView, imageView, container))
                        .addTo(liveGiftsView.disposables)
                }
            }
        }

        /**
         * View changes run on the main looper; the returned Boolean is Handler.post's result, not
         * whether the gift was shown.
         */
        fun onDrawableLoaded(resource: Drawable): Boolean {
            return Handler(Looper.getMainLooper()).post {
                showGiftView(resource, giftItem, imageView, container, liveGiftsView)
            }
        }

        override fun invoke(drawable: Drawable): Boolean {
            return onDrawableLoaded(drawable)
        }
    }

    /**
     * Consumer for the 8 s timer: clears the image, detaches the view and releases a mini slot;
     * the emitted value is cast to Number and otherwise unused.
     */
    private class MiniGiftRemover(
        private val imageView: AppCompatImageView,
        private val container: FrameLayout,
        private val liveGiftsView: LiveGiftsView
    ) : Consumer<Any> {
        fun removeMiniView(aLong: Long) {
            imageView.setImageDrawable(null)
            container.removeView(imageView)
            liveGiftsView.miniCount -= 1
        }

        override fun accept(aLong: Any) {
            this.removeMiniView((aLong as Number).toLong())
        }
    }

    /**
     * Consumer for the 1 s timer of a non-animated premier gift; releases a premier slot and
     * removes the view.
     */
    private class PremierGiftRemover(
        private val liveGiftsView: LiveGiftsView,
        private val imageView: AppCompatImageView,
        private val container: FrameLayout
    ) : Consumer<Any> {
        fun removePremierView(aLong: Long) {
            liveGiftsView.premierCount -= 1
            imageView.setImageDrawable(null)
            container.removeView(imageView)
        }

        override fun accept(aLong: Any) {
            this.removePremierView((aLong as Number).toLong())
        }
    }

    /**
     * Runs when a frame-animated premier gift finishes: releases the slot, removes the view, then
     * unregisters itself from the drawable.
     */
    private class PremierGiftCallback(
        private val liveGiftsView: LiveGiftsView,
        private val imageView: AppCompatImageView,
        private val container: FrameLayout,
        private val animatedDrawable: FrameAnimationDrawable<*>
    ) : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            super.onAnimationEnd(drawable)
            liveGiftsView.premierCount -= 1
            imageView.setImageDrawable(null)
            container.removeView(imageView)
            animatedDrawable.unregisterAnimationCallback(this)
        }
    }

    /**
     * onError handler for failed loads: the counter was raised before loading, so it is lowered
     * again, with every non-MINI category counted as premier.
     */
    private class GiftCountDecrement(
        private val giftItem: GiftItem,
        private val liveGiftsView: LiveGiftsView
    ) : () -> Unit {
        override fun invoke() {
            decrementCount()
        }

        private fun decrementCount() {
            if (giftItem.giftCategoryValue == GiftItem.Category.MINI) {
                liveGiftsView.miniCount--
            } else {
                liveGiftsView.premierCount--
            }
        }
    }

    /**
     * Mini gifts get a FadingImageView in the physics container; other gifts get a plain image
     * view in the viewer's own or the shared premier container, chosen by mine. Glide reads only
     * from its cache, so an uncached gift fails and goes through onError.
     */
    private fun showGift(gift: GiftItem, mine: Boolean) {
        val container: FrameLayout
        val imageView: AppCompatImageView
        if (gift.giftCategoryValue == GiftItem.Category.MINI) {
            container = containerMini
            imageView = FadingImageView(context)
        } else {
            container = if (mine) containerMyPremier else containerPremier
            imageView = AppCompatImageView(context)
        }

        val onResource = GiftDrawableCallback(imageView, gift, container, this)
        val onError = GiftCountDecrement(gift, this)
        Glide.with(imageView).load(gift.attachmentUrl)
            .onlyRetrieveFromCache(true)
            .into(GiftImageTarget(onResource, onError))
    }

    /**
     * Starts at most one gift per call and only while fewer than 50 are in flight; the count rises
     * before loading so the next tick sees the slot taken. At 49 one more starts; at 50 the queue
     * waits.
     */
    private fun drainMiniQueue() {
        if (miniCount >= 50) return
        val gift = miniQueue.firstOrNull()
        if (gift != null) {
            miniQueue.removeFirst()
            miniCount++
            showGift(gift, false)
        }
    }

    /**
     * Same scheme with a cap of 3; queued gifts always go to the shared premier container because
     * mine is false.
     */
    private fun drainPremierQueue() {
        if (premierCount >= 3) return
        val gift = premierQueue.firstOrNull()
        if (gift != null) {
            premierQueue.removeFirst()
            premierCount++
            showGift(gift, false)
        }
    }

    /**
     * Own gifts are counted and shown at once even when a cap is reached, so a count can go above
     * 50 or 3; a category that is neither MINI nor PREMIER is dropped.
     */
    private fun enqueueGift(gift: GiftItem, mine: Boolean) {
        if (gift.giftCategoryValue == GiftItem.Category.MINI) {
            if (mine) {
                miniCount++
                showGift(gift, true)
            } else miniQueue.add(gift)
        } else if (gift.giftCategoryValue == GiftItem.Category.PREMIER) {
            if (mine) {
                premierCount++
                showGift(gift, true)
            } else premierQueue.add(gift)
        }
    }

    private fun subscribeGifts() {
        if (items == null || subscribed) return
        val streamId = livestreamId ?: return
        // Set before subscribing so later setter calls return early.
        subscribed = true

        LiveStreamDataSource.observeGiftItems(streamId).observeOn(AndroidSchedulers.mainThread()).subscribe { gift ->
            if (state == Lifecycle.Event.ON_RESUME) {
                // An event whose giftItemId matches no catalogue item is ignored.
                val item = items?.firstOrNull { it.id == gift.giftItemId } ?: return@subscribe
                enqueueGift(item, gift.customerId == selfId)
            }
        }.addTo(disposables)

        // Each 100 ms the timer thread posts one drain of both queues to the main thread, so at
        // most ten queued gifts of each kind start per second.
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        drainMiniQueue()
                        drainPremierQueue()
                    }
                }
            }, 0L, 100L)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeGifts()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing also disposes pending removal timers; resetting subscribed lets
        // onAttachedToWindow subscribe again with a new timer.
        disposables.clear()
        timer?.cancel()
        subscribed = false
    }
}
