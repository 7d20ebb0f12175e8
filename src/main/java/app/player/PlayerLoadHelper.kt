package app.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * `true` cues the video, `false` loads (and plays) it, both at `startSeconds`.
 */
fun YouTubePlayer.loadOrCueVideo(cueVideo: Boolean, videoId: String, startSeconds: Float) {
    if (cueVideo) {
        cueVideo(videoId, startSeconds)
    } else {
        loadVideo(videoId, startSeconds)
    }
}
