/*
 * Video layer for a customer's live screen that loops bundled clips while there is no live
 * picture. Assigning stream picks a mode from its status. Cancelled or finished streams play the
 * end clip and call listener.onDismiss after sixty seconds. Waiting or standby streams loop the
 * standby clip, and a live stream hides the view and stops playback. One player is built on first
 * playback and reused for every later clip, and release frees it and cancels any pending dismiss.
 */
package com.talsania.mooos.live_streaming.control.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.billing.MediaSources
import app.binding.VideoPlayerBinding
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import gift.GiftBuyDialogListener
import resources.R
import java.util.Timer
import java.util.TimerTask

class LiveMovieView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val binding = VideoPlayerBinding.inflate(LayoutInflater.from(context))

    /**
     * Null until the first startPlayback; after that every clip change swaps the media source on
     * this same instance.
     */
    private var player: SimpleExoPlayer? = null
    private var hideTimer: Timer? = null

    lateinit var listener: GiftBuyDialogListener

    var stream: FIRLiveStream? = null
        set(value) {
            field = value
            value ?: return
            // Statuses not listed leave the current clip, visibility and timer untouched.
            when (value.statusValue) {
                FIRLiveStreamStatus.CANCEL,
                FIRLiveStreamStatus.FINISHED -> showWithAutoDismiss()
                FIRLiveStreamStatus.WAITING,
                FIRLiveStreamStatus.STANDBY -> showStandbyVideo()
                FIRLiveStreamStatus.LIVE -> hidePlayer()
                else -> {}
            }
        }

    init {
        addView(binding.root)
        // The standby clip starts as soon as the view exists, before any stream is assigned.
        showStandbyVideo()
    }

    private fun startPlayback(mediaSource: MediaSource) {
        // Cancels a pending dismiss, so moving from the end clip to another clip stops onDismiss
        // from firing a minute later.
        hideTimer?.cancel()
        player?.let {
            // The reuse path sets only the new source and prepares again; playWhenReady and the
            // loop mode carry over from the first build.
            it.setMediaSource(mediaSource)
            it.prepare()
            return
        }
        val p = SimpleExoPlayer.Builder(context).build()
        binding.playerView.player = p
        p.apply {
            playWhenReady = true
            seekTo(0, 0L)
            setMediaSource(mediaSource)
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
        player = p
    }

    // Plays the end video and notifies the listener after one minute.
    private fun showWithAutoDismiss() {
        startPlayback(MediaSources.createRawResourceSource(context, R.raw.video_end))
        visibility = View.VISIBLE
        hideTimer?.cancel()
        // java.util.Timer runs the task on its own background thread, so onDismiss is called off
        // the main thread.
        hideTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    cancel()
                    listener.onDismiss()
                }
            }, 60000)
        }
    }

    private fun showStandbyVideo() {
        startPlayback(MediaSources.createRawResourceSource(context, R.raw.video_standby))
        visibility = View.VISIBLE
    }

    private fun hidePlayer() {
        try {
            visibility = View.GONE
            // Only stops the player and keeps the instance, so a later status change can prepare a
            // new clip on it.
            player?.stop()
        } catch (ignored: Exception) {}
    }

    fun release() {
        hideTimer?.cancel()
        player?.release()
    }
}
