/*
 * Records the player's last video id, current second, playing state and any HTML_5_PLAYER error,
 * so that loadPendingVideo can restart the video at the same second after that error. The player
 * callbacks only store this state. enableCue and disableCue choose whether a video that was
 * playing is cued or loaded again. loadPendingVideo does nothing until a video id has arrived, and
 * clears the error on every call that gets past that check.
 */
package app.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubePlayerTracker : AbstractYouTubePlayerListener() {
    private var videoId: String? = null
    private var isPlaying = false
    private var currentSecond = 0f
    private var pendingError: PlayerConstants.PlayerError? = null
    private var cueOnLoad = false

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // States other than PLAYING, PAUSED and ENDED, such as BUFFERING, keep the previous value,
        // so buffering during playback still counts as playing.
        isPlaying = when (state) {
            PlayerConstants.PlayerState.PLAYING -> true
            PlayerConstants.PlayerState.PAUSED, PlayerConstants.PlayerState.ENDED -> false
            else -> isPlaying
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // Only HTML_5_PLAYER is kept; other errors are ignored and do not overwrite a stored one.
        if (error == PlayerConstants.PlayerError.HTML_5_PLAYER) {
            pendingError = error
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    fun enableCue() {
        this.cueOnLoad = true
    }

    fun disableCue() {
        this.cueOnLoad = false
    }

    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        val videoId = videoId ?: return
        // Example: an error while playing at 42.5s with cue off loads the video and plays it from
        // 42.5; an error while paused always cues it at 42.5, so nothing plays. With no stored
        // error, neither branch runs.
        if (isPlaying && pendingError == PlayerConstants.PlayerError.HTML_5_PLAYER) {
            youTubePlayer.loadOrCueVideo(cueOnLoad, videoId, currentSecond)
        } else if (!isPlaying && pendingError == PlayerConstants.PlayerError.HTML_5_PLAYER) {
            youTubePlayer.cueVideo(videoId, currentSecond)
        }

        pendingError = null
    }
}
