package app.player

import O3.e_2

/**
 * `true` calls `d`, `false` calls `b`, both at `startSeconds`.
 */
fun e_2.loadOrCueVideo(cueVideo: Boolean, videoId: String, startSeconds: Float) {
    if (cueVideo) {
        d(videoId, startSeconds)
    } else {
        b(videoId, startSeconds)
    }
}
