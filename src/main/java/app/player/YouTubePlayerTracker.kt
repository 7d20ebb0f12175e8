package app.player

import O3.c_2
import O3.d_2
import O3.e_2
import P3.a_2

class YouTubePlayerTracker : a_2() {
    private var videoId: String? = null
    private var isPlaying = false
    private var currentSecond = 0f
    private var pendingError: c_2? = null
    private var cueOnLoad = false

    /**
     * States other than PLAYING, PAUSED and ENDED, such as buffering, keep the previous value.
     */
    override fun c(youTubePlayer: e_2, state: d_2) {
        isPlaying = when (state) {
            d_2.PLAYING -> true
            d_2.PAUSED, d_2.ENDED -> false
            else -> isPlaying
        }
    }

    /**
     * Only HTML_5_PLAYER errors are remembered; all other errors are ignored.
     */
    override fun d(youTubePlayer: e_2, error: c_2) {
        if (error == c_2.HTML_5_PLAYER) {
            pendingError = error
        }
    }

    override fun i(youTubePlayer: e_2, videoId: String) {
        this.videoId = videoId
    }

    override fun j(youTubePlayer: e_2, second: Float) {
        currentSecond = second
    }

    fun enableCue() {
        this.cueOnLoad = true
    }

    fun disableCue() {
        this.cueOnLoad = false
    }

    /**
     * Reloads only when an HTML_5_PLAYER error is pending, resuming at the last reported second. A
     * playing video honours the cue flag.
     */
    fun loadPendingVideo(youTubePlayer: e_2) {
        // With no known video, the pending error stays set for a later call.
        val videoId = videoId ?: return
        if (isPlaying && pendingError == c_2.HTML_5_PLAYER) {
            youTubePlayer.loadOrCueVideo(cueOnLoad, videoId, currentSecond)
        } else if (!isPlaying && pendingError == c_2.HTML_5_PLAYER) {
            youTubePlayer.b(videoId, currentSecond)
        }

        pendingError = null
    }
}
