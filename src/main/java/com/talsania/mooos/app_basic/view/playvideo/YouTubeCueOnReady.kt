/*
 * Once the YouTube player is ready, cues the given video id at 0 seconds, so it waits for the user
 * instead of playing.
 */
package com.talsania.mooos.app_basic.view.playvideo

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class YouTubeCueOnReady(private val videoId: String) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(videoId, 0f)
    }
}
