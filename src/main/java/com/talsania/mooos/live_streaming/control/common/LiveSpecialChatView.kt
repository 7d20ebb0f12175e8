/*
 * Plays special chats from a live stream one at a time as an overlay showing an animation, the
 * sender's avatar, name and comment. Once both livestreamId and specialChats are set, a single
 * subscription appends each accepted chat to pendingChats on the main thread and calls playNext.
 * playNext plays the head of the queue, removes it after its duration plus a 500 ms gap (or at
 * once if loading fails), and calls itself again until the queue is empty. Avatars come from the
 * customers map filled by addCustomers, and the subscription and all timers share one
 * CompositeDisposable that is released on detach.
 */
package com.talsania.mooos.live_streaming.control.common

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.adapter.loadImageOrPlaceholder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import app.billing.TextAutoSizer
import com.talsania.mooos.core.control.TextViewSecondary700
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamCustomer
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamSpecialChat
import com.talsania.mooos.live_streaming.entity.SpecialChat
import app.livestream.data.LiveStreamDataSource
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.apng.APNGDrawable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.ids.ResourceIds
import app.ids.ResourceIdsBlockA
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class LiveSpecialChatView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Read when each chat arrives: only chats arriving while this is ON_RESUME are queued, and
     * others are dropped rather than deferred.
     */
    var state: Lifecycle.Event? = null
    /**
     * Checked against customerId only on arrival, so changing it does not remove chats already
     * queued.
     */
    var blockedCustomerIds: List<String> = emptyList()
    var livestreamId: Long? = null
        set(value) {
            field = value
            // Either setter may run first; startObserving does nothing until both values are set.
            startObserving()
        }
    var specialChats: List<SpecialChat>? = null
        set(value) {
            field = value
            startObserving()
        }

    /**
     * True from the start of a matching head's load until its timer ends or the load fails, so
     * re-entrant playNext calls return without starting a second chat.
     */
    private var playing = false
    private var subscribed = false
    /**
     * Keyed by customer id; a missing or null entry passes a null avatar to
     * loadImageOrPlaceholder.
     */
    private val customers = hashMapOf<String, FIRLiveStreamCustomer?>()
    /**
     * FIFO queue whose element 0 is the chat being played; it is removed only when that playback
     * ends or cannot start.
     */
    private val pendingChats = arrayListOf<FIRLiveStreamSpecialChat>()
    private val imageView get() = findViewById<AppCompatImageView>(ResourceIds.imageView)
    private val imageViewAvatar get() = findViewById<AppCompatImageView>(ResourceIds.imageViewAvatar)
    private val textViewNickName get() = findViewById<TextViewSecondary700>(ResourceIds.textViewNickName)
    private val textViewComment get() = findViewById<TextViewSecondary700>(ResourceIds.textViewComment)
    private val viewContainer get() = findViewById<FrameLayout>(ResourceIds.viewContainer)
    private val disposables = CompositeDisposable()

    init {
        LayoutInflater.from(context).inflate(ResourceIdsBlockA.viewLiveSpecialChat, this)
        // Stays hidden until a chat starts playing.
        visibility = View.GONE
        TextAutoSizer.wrapWithMirror(textViewComment, context)
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a nonzero width, then scales the container uniformly to fill it, e.g.
                // a 540 px view over a 360 px container gives 1.5; removing the listener makes
                // this run once.
                if (measuredWidth == 0) return
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val s = measuredWidth / viewContainer.measuredWidth.toFloat()
                viewContainer.scaleX = s
                viewContainer.scaleY = s
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }

    private fun startObserving() {
        val livestreamId = livestreamId ?: return
        // Once subscribed, later setter calls, including a new livestreamId, do not resubscribe.
        if (specialChats == null || subscribed) return
        subscribed = true
        LiveStreamDataSource.observeSpecialChats(livestreamId)
            .subscribeBy {
                if (!blockedCustomerIds.contains(it.customerId) && state == Lifecycle.Event.ON_RESUME) {
                    // Posting to the main looper keeps queue changes and view updates on one
                    // thread, whatever thread the source emits on.
                    Handler(Looper.getMainLooper()).post {
                        pendingChats += it
                        playNext()
                    }
                }
            }
            .addTo(disposables)
    }

    private fun playNext() {
        if (playing) return
        pendingChats.firstOrNull()?.let {
            // The head is matched to a configured chat by specialChatId to get its animation,
            // colour and duration.
            specialChats?.firstOrNull { chat -> chat.id == it.specialChatId }?.let { chat ->
                setPlaying(true)
                Glide.with(context)
                    .load(chat.animationUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) = Unit
                        // A failed load drops the head and moves on to the next chat.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            pendingChats.removeAt(0)
                            setPlaying(false)
                            playNext()
                        }
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            imageView.setImageDrawable(resource)
                            (resource as? APNGDrawable)?.run {
                                setLoopLimit(0)
                                start()
                            }
                            imageViewAvatar.loadImageOrPlaceholder(customers[it.customerId]?.avatar)
                            // Color.parseColor throws IllegalArgumentException if colorCode is not
                            // a parsable colour.
                            val color = Color.parseColor(chat.colorCode)
                            textViewNickName.text = it.senderName
                            textViewNickName.setTextColor(color)
                            textViewComment.text = it.comment
                            textViewComment.setTextColor(color)
                            // Keeps the chat on screen for chat.duration seconds, e.g. 5 gives 5
                            // s, before clearing it.
                            Observable
                                .timer(chat.duration.toLong(), TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    (resource as? APNGDrawable)?.stop()
                                    // The head is removed only now, so while it plays it stays at
                                    // index 0 and blocks nothing else from the queue.
                                    pendingChats.removeAt(0)
                                    setPlaying(false)
                                    imageView.setImageDrawable(null)
                                    imageViewAvatar.setImageDrawable(null)
                                    textViewNickName.text = ""
                                    textViewComment.text = ""

                                    // A 500 ms gap separates one chat from the next.
                                    Observable
                                        .timer(500, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { playNext() }
                                        .addTo(disposables)
                                }
                                .addTo(disposables)
                        }
                    })
                // Skips the fallback below, which would otherwise clear the playing flag during
                // playback.
                return
            }
        }
        // Reached when the queue is empty or its head matches no special chat, and the view is
        // then hidden; an unmatched head is dropped so the rest of the queue can play.
        setPlaying(false)
        if (pendingChats.isNotEmpty()) {
            pendingChats.removeAt(0)
            playNext()
        }
    }

    private fun setPlaying(playing: Boolean) {
        this.playing = playing
        // Visibility follows the playing flag, so the view is shown only while a chat plays.
        visibility = if (playing) View.VISIBLE else View.GONE
    }

    fun addCustomers(customers: List<Pair<String, FIRLiveStreamCustomer?>>) {
        // Merges into the map, overwriting entries with the same key and keeping all others.
        customers.forEach { (k, v) -> this.customers[k] = v }
    }
}
