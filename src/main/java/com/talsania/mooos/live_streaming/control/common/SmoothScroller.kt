package com.talsania.mooos.live_streaming.control.common

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Custom smooth scroller with configurable speed and completion callback.
 */
internal class SmoothScroller(
    private val speed: Float,
    private val view: LiveCommentsView,
    private val messageCount: Int,
    context: Context
) :
    LinearSmoothScroller(context) {

    /**
     * Aligns the target item with the start edge of the list.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun onStop() {
        super.onStop()

        // Reset scrolling state and handle pending scroll
        view.isPendingScroll = false
        // Replays a scroll requested while this one was running, using this scroller's message
        // count.
        if (view.pendingScrollPosition != null) {
            view.scrollToNewMessages(messageCount)
            view.pendingScrollPosition = null
        }
    }

    /**
     * Milliseconds per pixel; the screen density is ignored.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Use custom speed instead of default
        return speed
    }
}
