/*
 * Plays audio or video from a URL given in the intent with ExoPlayer, showing a title and a
 * remaining-time counter. A player listener drives two separate main-thread loops: a progress
 * refresh that starts on STATE_READY and is cleared in every other state, and an auto-stop poll
 * that runs while playing. When a checking id other than -1 is supplied, the poll calls
 * viewModel.checkVideo once playback passes 10000 ms, then resets the id so the report is sent
 * only once. The player is released and progress updates are cleared in onDestroy.
 */
package com.talsania.mooos.app_basic.view.playsound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.talsania.mooos.core.base.BaseActivity
import app.binding.ActivityPlaysoundBinding
import app.adapter.setRemainingTime
import app.billing.MediaSources
import res.R
import soundplayer.PlaySoundViewModel

class PlaySoundActivity : BaseActivity() {
    lateinit var viewModel: PlaySoundViewModel
    private lateinit var binding: ActivityPlaysoundBinding

    private var player: SimpleExoPlayer? = null
    private var playerListener: Player.Listener? = null
    private var progressHandler: Handler? = null
    private var progressRunnable: Runnable? = null

    private val getMainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * -1 means no video is being checked, and the listener then ignores play/pause changes
     * entirely.
     */
    private var checkingVideoId: Int = -1
    private var soundTitle = ""
    private var placeCounter = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playsound)
        viewModel = ViewModelProvider(this)[PlaySoundViewModel::class.java]
        lifecycle.addObserver(viewModel)

        // An empty URL means no player is built, so the player view has nothing attached.
        val soundUrl = intent.getStringExtra(SOUND_URL) ?: ""
        soundTitle = intent.getStringExtra(SOUND_TITLE) ?: ""
        placeCounter = intent.getStringExtra(PLACE_COUNTER) ?: ""
        checkingVideoId = intent.getIntExtra(EXTRA_CHECKING_VIDEO_ID, -1)

        if (soundUrl.isNotEmpty()) {
            preparePlayer(urlSource = soundUrl)
        }
        binding.playerView.apply {
            // A negative timeout keeps the controller permanently visible, and touches will not
            // hide it either.
            setControllerShowTimeoutMs(-1)
            setControllerHideOnTouch(false)
            findViewById<TextView>(R.id.sound_title).text = soundTitle
        }
        binding.thumbnail.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        clearProgressUpdates()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    private fun createPlayerListener() {
        playerListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (checkingVideoId == -1) return

                if (isPlaying) {
                    // Each switch to playing posts one delayed check, which keeps re-posting
                    // itself until the threshold is reached or stopTimer runs.
                    scheduleAutoStop()
                } else {
                    // This only cancels the auto-stop poll on getMainHandler; the progress loop
                    // uses its own handler and keeps running.
                    stopTimer()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    startProgressUpdates()
                } else {
                    clearProgressUpdates()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }
        }
    }

    private fun preparePlayer(urlSource: String?) {
        urlSource ?: return

        createPlayerListener()
        player = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = player
        val mediaItem = buildMediaItem(urlSource)
        player?.apply {
            setMediaItem(mediaItem)
            // playWhenReady starts playback as soon as prepare finishes buffering. The listener is
            // added before prepare so the first STATE_READY is observed.
            playWhenReady = true
            seekTo(0, 0)
            playerListener?.let { addListener(it) }
            prepare()
        }
    }

    private fun scheduleAutoStop() {
        getMainHandler.postDelayed({ checkAutoStop() }, 1000)
    }

    // Reports the video as checked once playback has passed ten seconds.
    private fun checkAutoStop() {
        val currentPosition = player?.currentPosition ?: 0L
        // For example, a check at 9500 ms re-posts, and the next one at about 10500 ms passes the
        // threshold.
        if (currentPosition >= 10000 && checkingVideoId != -1) {
            finishChecking()
        } else {
            scheduleAutoStop()
        }
    }

    private fun startProgressUpdates() {
        // The TextView is looked up inside the player view's controller layout, and the non-null
        // assertion below requires that it exists.
        val textView = binding.playerView.findViewById<TextView>(R.id.exo_progress)
        progressHandler = Handler(Looper.getMainLooper())
        progressRunnable = Runnable {
            val duration = player?.duration ?: 0L
            val currentPosition = player?.currentPosition ?: 0L
            // For example, a duration of 180000 and a position of 45000 show 135000 ms remaining.
            val remaining = duration - currentPosition

            textView!!.setRemainingTime(remaining)

            // The runnable re-posts itself every second until clearProgressUpdates removes it.
            progressHandler?.postDelayed(
                progressRunnable!!,
                1000L
            )
        }
        progressHandler?.postDelayed(progressRunnable!!, 0L)
    }

    fun clearProgressUpdates() {
        // Both fields are nulled so the next STATE_READY builds a fresh handler and runnable.
        progressRunnable?.let {
            progressHandler?.removeCallbacks(it)
            progressHandler = null
            progressRunnable = null
        }
    }

    private fun buildMediaItem(source: String): MediaItem {
        val mediaItemBuilder = MediaItem.Builder().setUri(source)

        val fileExt = MediaSources.extractLowerExtension(source)
        // The mp4 and mp3 extensions both get the same MIME type. Any other extension leaves the
        // MIME type unset for ExoPlayer to infer from the URI.
        if (fileExt == MediaSources.getMp4Extension() || fileExt == MediaSources.getMp3Extension()) {
            mediaItemBuilder.setMimeType("application/mp4")
        } else if (fileExt == MediaSources.getMdpExtension()) {
            mediaItemBuilder.setMimeType("application/dash+xml")
        }
        return mediaItemBuilder.build()
    }

    private fun stopTimer() {
        getMainHandler.removeCallbacksAndMessages(null)
    }

    private fun finishChecking() {
        viewModel.checkVideo(
            chatVideoId = checkingVideoId,
            placeCounter = placeCounter
        )
        stopTimer()
        // Resetting to -1 makes later play events return early in the listener, so checkVideo is
        // not called again.
        checkingVideoId = -1
    }

    companion object {
        const val SOUND_URL = "soundUrl"
        const val SOUND_TITLE = "SOUND_TITLE"
        const val EXTRA_CHECKING_VIDEO_ID = "EXTRA_CHECKING_VIDEO_ID"
        const val PLACE_COUNTER = "PLACE_COUNTER"

        private fun createIntent(
            context: Context,
            soundUrl: String?,
            soundTitle: String?,
            checkingVideoId: Int?,
            placeCounter: String?
        ): Intent {
            // Null arguments are written as null extras; onCreate turns missing strings into ""
            // and a missing id into -1.
            return Intent(context, PlaySoundActivity::class.java).apply {
                putExtra(SOUND_URL, soundUrl)
                putExtra(SOUND_TITLE, soundTitle)
                putExtra(EXTRA_CHECKING_VIDEO_ID, checkingVideoId)
                putExtra(PLACE_COUNTER, placeCounter)
            }
        }

        fun start(
            activity: Context,
            soundUrl: String? = null,
            soundTitle: String? = null,
            checkingVideoId: Int? = null,
            placeCounter: String? = null
        ) {
            val intent = createIntent(activity, soundUrl, soundTitle, checkingVideoId, placeCounter)
            // NEW_TASK allows launching from a non-activity Context. CLEAR_TOP finishes activities
            // above an existing instance of this screen in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
