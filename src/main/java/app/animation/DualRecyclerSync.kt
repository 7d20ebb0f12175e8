/*
 * Keeps two horizontal RecyclerViews, a focus list and a strip, scrolling together and snapping to
 * the same item. While a finger drags one list, each scroll step is scaled by the ratio of the two
 * item widths and applied to the other. On release or fling, both lists smooth-scroll to one
 * target and onSettled reports it. Item widths are measured lazily from the first visible child,
 * and the strip gets side padding so its end items can reach the center. If either layout manager
 * is not a LinearLayoutManager, the public methods return without doing anything.
 */
package app.animation

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

internal class DualRecyclerSync(
    private val focusView: RecyclerView,
    private val stripView: RecyclerView,
    private val onSettled: (position: Int) -> Unit,
) {

    /**
     * Null when the list uses another layout manager; every public method and updateEdgePadding
     * then return early.
     */
    private val focusLayoutManager = focusView.layoutManager as? LinearLayoutManager
    private val stripLayoutManager = stripView.layoutManager as? LinearLayoutManager

    /**
     * 16dp in pixels, the drag distance beyond which a release snaps one item further in the drag
     * direction.
     */
    private val dpOffset = 16 * focusView.resources.displayMetrics.density

    /**
     * Item widths in pixels for each list, 0 until updateEdgePadding measures them; they serve as
     * pixels per item for drag scaling, fling jumps and scroll timing.
     */
    private var focusOffset = 0
    private var stripOffset = 0
    /**
     * True only while settleTo runs onSettled, so an alignTo call made from that callback is
     * dropped; the smooth scrolls that follow settleTo already move both lists.
     */
    private var ignoreScroll = false

    /**
     * Binds both directions. Each call adds listeners and replaces the fling listener, so it is
     * meant to run once.
     */
    fun attach() {
        val focusLM = focusLayoutManager ?: return
        val stripLM = stripLayoutManager ?: return

        bindSync(
            rv1 = stripView, lm1 = stripLM, offset1 = { stripOffset },
            rv2 = focusView, lm2 = focusLM, offset2 = { focusOffset },
        )
        bindSync(
            rv1 = focusView, lm1 = focusLM, offset1 = { focusOffset },
            rv2 = stripView, lm2 = stripLM, offset2 = { stripOffset },
        )
    }

    /**
     * Jumps without animation. The strip's jump is deferred by two posts so the strip has a chance
     * to lay out children before its item width and padding are measured.
     */
    fun scrollTo(position: Int) {
        val focusLM = focusLayoutManager ?: return
        val stripLM = stripLayoutManager ?: return

        updateEdgePadding()
        focusLM.scrollToPositionWithOffset(position, 0)

        stripView.post {
            stripView.post {
                updateEdgePadding()
                stripLM.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    fun alignTo(position: Int) {
        if (ignoreScroll) return

        val focusLM = focusLayoutManager ?: return
        val stripLM = stripLayoutManager ?: return

        if (findCenteredPosition(focusView, focusLM) != position) {
            smoothScrollTo(focusView, focusLM, focusOffset, position)
        }
        if (findCenteredPosition(stripView, stripLM) != position) {
            smoothScrollTo(stripView, stripLM, stripOffset, position)
        }
    }

    /**
     * These locals are captured by the three listeners for one direction. gesture increments on
     * each touch down so a release posted from an earlier touch can tell it is stale.
     */
    private fun bindSync(
        rv1: RecyclerView,
        lm1: LinearLayoutManager,
        offset1: () -> Int,
        rv2: RecyclerView,
        lm2: LinearLayoutManager,
        offset2: () -> Int,
    ) {
        var pendingTarget = RecyclerView.NO_POSITION
        var touching = false
        var gesture = 0
        var flinging = false
        var dxSum = 0f

        // Always returns false, so it only observes the gesture and never takes over touch
        // handling.
        rv1.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    // Stops the other list so it does not fight the mirrored drag, and records the
                    // centered item as the base for snapping.
                    MotionEvent.ACTION_DOWN -> {
                        updateEdgePadding()
                        rv2.stopScroll()
                        touching = true
                        dxSum = 0f
                        flinging = false
                        gesture++
                        pendingTarget = findCenteredPosition(rv1, lm1)
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        touching = false
                        // Posted so a fling raised by the same release can set flinging first; the
                        // gesture check drops the post if a new touch began.
                        val currentGesture = gesture
                        rv1.post {
                            if (currentGesture != gesture) return@post
                            if (flinging) return@post
                            if (pendingTarget == RecyclerView.NO_POSITION) return@post

                            // Example: at density 2, dpOffset is 32px, so a drag of 50px settles
                            // one item past the start and a drag of -50px settles one before it.
                            val biased = when {
                                dxSum > dpOffset -> pendingTarget + 1
                                dxSum < -dpOffset -> pendingTarget - 1
                                else -> pendingTarget
                            }
                            val target = biased.clampToItemCount(rv1)
                            settleTo(target)
                            smoothScrollTo(rv1, lm1, offset1(), target)
                            smoothScrollTo(rv2, lm2, offset2(), target)
                        }
                    }
                }
                return false
            }
        })

        // Returning true consumes the fling so RecyclerView does not fling by itself; the target
        // is the start item plus a velocity-based jump.
        rv1.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                flinging = true
                if (pendingTarget == RecyclerView.NO_POSITION) return true

                val offset = offset1()
                val target = rv1
                    .adjustForFling(pendingTarget, velocityX, offset)
                    .clampToItemCount(rv1)

                settleTo(target)
                smoothScrollTo(rv1, lm1, offset, target)
                smoothScrollTo(rv2, lm2, offset2(), target)
                return true
            }
        }

        rv1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Only finger-driven scrolling is mirrored, so the other list's scrollBy and
                // programmatic smooth scrolls do not echo back.
                if (!touching || dx == 0) return

                dxSum += dx

                val offset1 = offset1()
                val offset2 = offset2()
                if (offset1 <= 0 || offset2 <= 0) return

                // Example: 300px focus items, 60px strip items and dx 30 move the strip by 6px;
                // the fraction is truncated.
                val scaledDx = (dx * offset2 / offset1.toFloat()).toInt()
                rv2.scrollBy(scaledDx, 0)
            }
        })
    }

    private fun settleTo(position: Int) {
        ignoreScroll = true
        onSettled(position)
        ignoreScroll = false
    }

    /**
     * Leaves the value unchanged when there is no adapter or it has no items.
     */
    private fun Int.clampToItemCount(rv: RecyclerView): Int {
        val count = rv.adapter?.itemCount ?: return this
        if (count == 0) return this
        return coerceIn(0, count - 1)
    }

    /**
     * Each width is measured only while still 0. The strip padding is (width - item) / 2 per side,
     * so a 1080px strip with 120px items gets 480px, letting the first and last items center.
     */
    private fun updateEdgePadding() {
        val focusLM = focusLayoutManager ?: return
        val stripLM = stripLayoutManager ?: return

        if (focusOffset == 0) {
            focusOffset = getFirstChildWidth(focusLM)
        }
        if (stripOffset == 0) {
            stripOffset = getFirstChildWidth(stripLM)
            if (stripOffset > 0) {
                val edge = ((stripView.width - stripOffset) / 2).coerceAtLeast(0)
                stripView.setPadding(
                    edge, stripView.paddingTop,
                    edge, stripView.paddingBottom,
                )
            }
        }
    }

    /**
     * Duration is 280 ms for one item plus 60 ms per extra item, spread per pixel. Example:
     * distance 3 and offset 100 give (2*60+280)/300 ≈ 1.33 ms per pixel.
     */
    private fun smoothScrollTo(
        rv: RecyclerView,
        lm: LinearLayoutManager,
        offset: Int,
        position: Int,
    ) {
        val count = rv.adapter?.itemCount ?: return
        if (count == 0) return
        if (offset <= 0) return

        val target = position.coerceIn(0, count - 1)
        val current = findCenteredPosition(rv, lm)
        val distance =
            if (current == RecyclerView.NO_POSITION) 1
            else abs(target - current).coerceAtLeast(1)

        val extraDistance = distance - 1
        // Total duration grows per extra item, spread over the pixels to travel.
        val millisPerPixel = (extraDistance * EXTRA_DURATION_MS + MIN_DURATION_MS) /
            (distance * offset).coerceAtLeast(1)

        val scroller = SmoothScrollerFixedSpeed(rv.context, millisPerPixel)
        scroller.targetPosition = target
        lm.startSmoothScroll(scroller)
    }

    /**
     * Picks the child whose center is nearest the list's center; on a tie, the earlier child wins.
     */
    private fun findCenteredPosition(rv: RecyclerView, lm: LinearLayoutManager): Int {
        if (rv.childCount == 0) return RecyclerView.NO_POSITION

        val centerX = rv.width / 2
        var bestPosition = RecyclerView.NO_POSITION
        var bestDistance = Int.MAX_VALUE

        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i) ?: continue
            val childCenter = (child.left + child.right) / 2
            val distance = abs(childCenter - centerX)
            if (distance < bestDistance) {
                bestDistance = distance
                bestPosition = lm.getPosition(child)
            }
        }
        return bestPosition
    }

    private fun getFirstChildWidth(lm: LinearLayoutManager): Int {
        val firstPosition = lm.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) return 0

        val child = lm.findViewByPosition(firstPosition) ?: return 0
        return child.width
    }

    /**
     * The jump is |velocity| / offset * 0.3, rounded and clamped to 1..5. Example: velocity 4000
     * and offset 300 give 4. Zero velocity counts as forward.
     */
    private fun RecyclerView.adjustForFling(position: Int, velocityX: Int, offset: Int): Int {
        if (offset <= 0 || position == RecyclerView.NO_POSITION) return position

        val velocity = abs(velocityX).toFloat()
        val jump = (velocity / offset * VELOCITY_JUMP_FACTOR)
            .roundToInt()
            .coerceIn(VELOCITY_JUMP_MIN, VELOCITY_JUMP_MAX)

        return if (velocityX >= 0) position + jump else position - jump
    }

    private companion object {
        const val MIN_DURATION_MS = 280f
        const val EXTRA_DURATION_MS = 60f

        const val VELOCITY_JUMP_FACTOR = 0.3f
        const val VELOCITY_JUMP_MIN = 1
        const val VELOCITY_JUMP_MAX = 5
    }
}
