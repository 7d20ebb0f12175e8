package com.talsania.mooos.app_basic.view.playvideo

import A3.f_2

import B3.a_2

internal class YouTubeCueOnReady(private val videoId: String) : a_2() {
    override fun h(youTubePlayer: f_2) {
        // Passes the stored id with a start offset of 0f.
        youTubePlayer.d(videoId, 0f)
    }
}
