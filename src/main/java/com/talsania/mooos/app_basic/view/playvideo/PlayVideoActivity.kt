/*
 * Plays a video either directly through ExoPlayer from a URL or in an embedded YouTube player from
 * a video id, chosen in onCreate from the launching intent's extras. For direct playback, a
 * Player.Listener drives two main-thread loops: a once-a-second remaining-time countdown while the
 * player is READY, and a watch check that, while playing, reports the video once position reaches
 * 10 seconds. checkingVideoId is the shared switch: -1 means there is nothing to report, or the
 * report was already sent. The companion's start builds the intent that this activity reads.
 */
package com.talsania.mooos.app_basic.view.playvideo

import app.timeline.TimelinePostData

import app.adapter.setRemainingTime
import app.billing.MediaSources
import app.binding.ActivityPlayvideoBinding
import ids.LayoutIds
import app.ids.ResourceIds

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.MimeTypes
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.talsania.mooos.core.base.BaseActivity

class PlayVideoActivity : BaseActivity() {
    lateinit var viewModel: TimelinePostData
    private lateinit var binding: ActivityPlayvideoBinding
    private var exoPlayer: SimpleExoPlayer? = null
    private var playerListener: Player.Listener? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var countdownHandler: Handler? = null
    private var countdownRunnable: Runnable? = null
    /**
     * -1 is the sentinel that disables watch reporting; it comes from the intent and is reset
     * after the single report.
     */
    private var checkingVideoId = -1
    private var placeCounter: String = ""

    /**
     * A URL ending in mp4 or mp3 gets the MP4 container type and one with the Mdp extension gets
     * DASH; any other extension gets no MIME type, so ExoPlayer detects the format itself.
     */
    private fun buildMediaItem(source: String): MediaItem {
        val builder = com.google.android.exoplayer2.MediaItem.Builder()
        builder.setUri(source)
        val ext = MediaSources.extractLowerExtension(source)
        if (ext == MediaSources.getMp4Extension() || ext == MediaSources.getMp3Extension()) {
            builder.setMimeType(MimeTypes.APPLICATION_MP4)
        } else if (ext == MediaSources.getMdpExtension()) {
            builder.setMimeType(MimeTypes.APPLICATION_MPD)
        }
        return builder.build()
    }

    private fun cancelHideTimer() {
        // The null token clears every pending post on mainHandler, which cancels any queued watch
        // check; the countdown uses its own handler and is unaffected.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun reportWatchAndReset() {
        viewModel.markVideoWatched(checkingVideoId, placeCounter)
        cancelHideTimer()
        // Resetting to -1 makes the listener and scheduleWatchCheck ignore later play events, so
        // each launch reports at most once.
        checkingVideoId = -1
    }

    private fun clearWebViewBackgrounds(viewGroup: ViewGroup) {
        for (index in 0 until viewGroup.childCount) {
            // A WebView is itself a ViewGroup, so it is tested first and its children are never
            // walked; other groups are searched recursively, depth first.
            if (viewGroup.getChildAt(index) is WebView) {
                viewGroup.getChildAt(index).setBackgroundColor(Color.TRANSPARENT)
            } else if (viewGroup.getChildAt(index) is ViewGroup) {
                clearWebViewBackgrounds(viewGroup.getChildAt(index) as ViewGroup)
            }
        }
    }

    private fun createPlayerListener() {
        playerListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (checkingVideoId == -1) return
                // Pausing cancels the pending check and resuming starts a fresh one-second chain,
                // so only one chain runs at a time.
                if (isPlaying) scheduleWatchCheck() else cancelHideTimer()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Any state other than READY, such as buffering or ended, stops the countdown.
                if (playbackState == Player.STATE_READY) startCountdown() else stopCountdown()
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }
        }
    }

    private fun startDirectPlayback(urlSource: String?) {
        // A null URL starts nothing, and exoPlayer stays null.
        urlSource?.let { source ->
            val trackSelector = DefaultTrackSelector(this)
            trackSelector.setParameters(trackSelector.buildUponParameters()
                .setMaxVideoSizeSd())
            createPlayerListener()
            val player = com.google.android.exoplayer2.SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector).build()
            binding.playerView.player = player
            val mediaItem = buildMediaItem(source)
            player.setMediaItem(mediaItem)
            player.playWhenReady = true
            player.seekTo(0, 0L)
            // The listener is attached before prepare so it sees the state changes that prepare
            // triggers.
            playerListener?.let { player.addListener(it) }
            player.prepare()
            exoPlayer = player
        }
    }

    private fun startYouTubePlayback(youTubeVideoId: String) {
        // Adding the view as a lifecycle observer lets it follow the activity's lifecycle; only
        // cueing is requested, so the video does not start by itself.
        lifecycle.addObserver(binding.youtubeView)
        binding.youtubeView.addYouTubePlayerListener(YouTubeCueOnReady(youTubeVideoId))
    }

    // Checks every second and reports the video once playback has passed 10 seconds.
    private fun scheduleWatchCheck() {
        mainHandler.postDelayed({
            val position = exoPlayer?.currentPosition ?: 0L
            // With no ExoPlayer the position reads 0, so the YouTube path never reports. Example:
            // at 9,500 ms the check re-posts, and the next run, near 10,500 ms, reports.
            if (position >= 10000L && checkingVideoId != -1) {
                reportWatchAndReset()
            } else {
                scheduleWatchCheck()
            }
        }, 1000L)
    }

    private fun startCountdown() {
        val remainingTimeView = binding.playerView.findViewById<TextView>(ResourceIds.exo_remaining)
        countdownHandler = Handler(Looper.getMainLooper())
        countdownRunnable = Runnable {
            val duration = exoPlayer?.duration ?: 0
            val position = exoPlayer?.currentPosition ?: 0
            // Example: a duration of 60,000 ms and a position of 15,000 ms give 45,000 ms, which
            // is passed to the label.
            val remainingTime = duration - position
            remainingTimeView.setRemainingTime(remainingTime)
            // Re-posting itself keeps the label updating every second until stopCountdown removes
            // the runnable.
            countdownHandler?.postDelayed(countdownRunnable!!, 1000L)
        }
        countdownHandler?.postDelayed(countdownRunnable!!, 0)
    }

    fun stopCountdown() {
        countdownRunnable?.let {
            countdownHandler?.removeCallbacks(it)
            // Both are cleared so the next READY state builds a new handler and runnable.
            countdownHandler = null
            countdownRunnable = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_play_video)
        viewModel = ViewModelProvider(this)[TimelinePostData::class.java]
        lifecycle.addObserver(viewModel)

        clearWebViewBackgrounds(binding.youtubeView)

        val videoUrlString = intent.getStringExtra("videoUrl") ?: ""
        val youtubeId = intent.getStringExtra("YoutubeId") ?: ""
        placeCounter = intent.getStringExtra("PLACE_COUNTER") ?: ""
        checkingVideoId = intent.getIntExtra("EXTRA_CHECKING_VIDEO_ID", -1)

        // When both a URL and a YouTube id are given, the URL is used.
        if (videoUrlString.isNotEmpty()) {
            startDirectPlayback(videoUrlString)
        } else if (youtubeId.isNotEmpty()) {
            startYouTubePlayback(youtubeId)
        }

        // Each view is shown only when its source is the only one supplied.
        binding.youtubeView.visibility = if (youtubeId.isNotEmpty() && videoUrlString.isEmpty()) View.VISIBLE else View.GONE
        binding.playerView.visibility = if (videoUrlString.isNotEmpty() && youtubeId.isEmpty()) View.VISIBLE else View.GONE
        binding.thumbnailView.setOnClickListener {
            this.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubeView.release()
        exoPlayer?.release()
        stopCountdown()
    }

    override fun onPause() {
        super.onPause()
        // Pausing makes isPlaying false, which through the listener also cancels the pending watch
        // check.
        exoPlayer?.pause()
    }

    companion object {
        private fun createIntent(
            context: Context,
            videoUrlString: String?,
            youtubeId: String?,
            checkingVideoId: Int?,
            placeCounter: String?
        ): Intent {
            return Intent(context, PlayVideoActivity::class.java).apply {
                putExtra("videoUrl", videoUrlString)
                putExtra("YoutubeId", youtubeId)
                putExtra("EXTRA_CHECKING_VIDEO_ID", checkingVideoId)
                putExtra("PLACE_COUNTER", placeCounter)
            }
        }

        fun start(
            activity: Context,
            videoUrlString: String? = null,
            youtubeId: String? = null,
            checkingVideoId: Int? = null,
            placeCounter: String? = null
        ) {
            createIntent(activity, videoUrlString, youtubeId, checkingVideoId, placeCounter).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(this)
            }
        }
    }
}
