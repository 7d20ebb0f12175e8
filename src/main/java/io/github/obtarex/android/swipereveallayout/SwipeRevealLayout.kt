/*
 * Lays out a background view pinned to one edge with a full-width main view on top. A
 * ViewDragHelper lets the user drag only the main view sideways, by at most the background view's
 * width. open and close share moveTo. moveTo records isOpened first, then either animates the
 * slide through computeScroll or jumps straight to the target. It reports real changes through
 * onStateChanged. Because onLayout places the main view from isOpened, a new layout pass keeps an
 * open row open.
 */
package io.github.obtarex.android.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

/**
 * A row with two children: the first (secondary) view lies behind, the second (main) view slides
 * sideways to reveal it. With DRAG_EDGE_RIGHT the secondary view sits at the right edge and the
 * main view slides left.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {
    /**
     * Only DRAG_EDGE_RIGHT is tested anywhere, so every other value, DRAG_EDGE_LEFT included, acts
     * as the left edge.
     */
    var dragEdge = DRAG_EDGE_RIGHT
    /**
     * Only stops the user from dragging. open and close still move the row.
     */
    var isLockDrag = false

    /** Told of every open or close, so ViewBinderHelper can keep each row's state. */
    internal var onStateChanged: ((SwipeRevealLayout, Boolean) -> Unit)? = null

    var isOpened = false
        private set

    /**
     * With one child, that child is the main view and there is no secondary view. revealWidth is
     * then 0, so the row cannot be dragged open.
     */
    private val mainView: View? get() = if (childCount >= 2) getChildAt(1) else getChildAt(0)
    private val secondaryView: View? get() = if (childCount >= 2) getChildAt(0) else null

    private val revealWidth: Int get() = secondaryView?.width ?: 0
    /**
     * The main view's left edge when the row is open. For example, with a 120-pixel secondary view
     * and the right edge, the main view moves to -120, which uncovers the view behind it.
     */
    private val openLeft: Int get() = if (dragEdge == DRAG_EDGE_RIGHT) -revealWidth else revealWidth

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !isLockDrag && child == mainView

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        // Holds the drag inside the open range: with the right edge and a width of 120, left stays
        // in -120..0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            if (dragEdge == DRAG_EDGE_RIGHT) left.coerceIn(-revealWidth, 0) else left.coerceIn(0, revealWidth)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Past half of the revealed width (or flung towards it) the row opens.
            val dragged = kotlin.math.abs(releasedChild.left)
            val towardsOpen = if (dragEdge == DRAG_EDGE_RIGHT) xvel < 0 else xvel > 0
            if (dragged > revealWidth / 2 || (towardsOpen && xvel != 0f)) open(true) else close(true)
        }
    })

    /**
     * The size is the widest and tallest child plus padding, then fitted to the parent's measure
     * specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        log(OnMeasureWidthMode(MeasureSpec.getMode(widthMeasureSpec)))
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            log(OnMeasureChild(child))
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        log(OnLayoutChanged(changed))
        val width = r - l
        secondaryView?.let {
            // Places the secondary view against the chosen edge, inside the padding.
            val left = if (dragEdge == DRAG_EDGE_RIGHT) width - paddingRight - it.measuredWidth else paddingLeft
            it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
        }
        mainView?.let {
            // The main view always spans the full padded width, not its own measured width. Only
            // its left edge shifts when the row is open.
            val left = paddingLeft + if (isOpened) openLeft else 0
            it.layout(left, paddingTop, left + width - paddingLeft - paddingRight, paddingTop + it.measuredHeight)
        }
    }

    fun open(animate: Boolean) = moveTo(true, animate)

    fun close(animate: Boolean) = moveTo(false, animate)

    private fun moveTo(open: Boolean, animate: Boolean) {
        // Computed before isOpened changes, so the listener hears only real changes and not
        // repeated open or close calls.
        val changed = isOpened != open
        isOpened = open
        val main = mainView ?: return
        val left = paddingLeft + if (open) openLeft else 0
        // smoothSlideViewTo returns false when no movement is needed. The else branch then leaves
        // the view where it already is.
        if (animate && dragHelper.smoothSlideViewTo(main, left, main.top)) {
            postInvalidateOnAnimation()
        } else {
            // abort stops any slide still running before the jump, so the two moves do not fight.
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
        }
        if (changed) onStateChanged?.invoke(this, open)
    }

    override fun computeScroll() {
        // Drives each frame of the slide that smoothSlideViewTo started, until it settles.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    /**
     * Takes over the gesture once the helper sees a drag begin on the main view. Until then,
     * touches reach the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming here for the drag helper.
        return true
    }

    override fun performClick(): Boolean {
        log(PerformClickLog)
        return super.performClick()
    }

    private fun log(message: () -> String) {
        // The default logger takes no message, so the text is never built.
        SwipeRevealLayoutLogger()
    }

    companion object {
        const val DRAG_EDGE_LEFT = 0x1
        /**
         * The value is 2, and DRAG_EDGE_LEFT is 1.
         */
        const val DRAG_EDGE_RIGHT = 0x1 shl 1
    }
}
