/*
 * Shows avatar images in a pool of up to 50 child frames and reuses the oldest frame once the pool
 * is full. While the view is attached, a main-thread coroutine moves one to three random frames
 * into distinct positions every 700 ms. Loading or moving a frame puts it at the deque's end, so
 * the front always holds the least recently touched frame, which is the next one reused.
 */
package com.talsania.mooos.live_streaming.control.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import avatar.AvatarFrame
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AvatarFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val frames = ArrayDeque<AvatarFrame>()
    private var lastTrimTime = System.currentTimeMillis()
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Moves one to three randomly picked frames to distinct random positions
    private fun arrangeFrames() {
        // nextInt(1, 4) picks 1 to 3 frames, never more than the three positions.
        frames.shuffled().take(Random.nextInt(1, 4)).also { added ->
            val positions = mutableListOf(0, 1, 2)
            added.forEach { frame ->
                positions.randomOrNull(Random)?.let {
                    positions.remove(it)
                    frame.moveTo(it)
                    frames.remove(frame)
                    frames.addLast(frame)
                }
            }
        }
    }

    /**
     * Once 50 frames exist, a new avatar is accepted only five minutes after the last one. For
     * example, if the last avatar was shown at 0, a call at 4 min is dropped and a call at 5 min
     * reuses the oldest frame.
     */
    private fun canAcquireFrame(): Boolean {
        return frames.size < 50 ||
            System.currentTimeMillis() - lastTrimTime >= 5 * 60 * 1000
    }

    private fun startPeriodicLayout() {
        // Runs on the main thread every 700 ms until the scope's jobs are cancelled on detach.
        scope.launch {
            while (isActive) {
                arrangeFrames()
                delay(700)
            }
        }
    }

    fun showAvatar(url: String) {
        if (!canAcquireFrame()) return
        val frame = if (frames.size < 50) {
            AvatarFrame(context, width, height).also { addView(it) }
        } else {
            frames.removeFirst()
        }
        frame.loadAvatar(url)
        frames.addLast(frame)
        lastTrimTime = System.currentTimeMillis()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPeriodicLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels only the loop, not the scope, so attaching the view again starts a new loop.
        scope.coroutineContext.cancelChildren()
    }

    companion object
}
