package com.talsania.mooos.core.control.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout used for making child [ViewPager] horizontally scrollable inside another [ViewPager2].
 * Fixes swiping in a horizontal [ViewPager2] with a [ViewPager] inside.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Movement shorter than this distance is not treated as a gesture yet.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // delta is finger movement, and content scrolls the opposite way. A swipe left (negative
        // dx) therefore checks direction +1, the next page.
        val direction = -delta.sign.toInt()
        val child = getChild()
        return when (orientation) {
            // 0 means horizontal and 1 means vertical, matching ViewPager2 orientation values.
            0 -> when (child) {
                is ViewPager -> {
                    // For a ViewPager, the check uses the page index instead of
                    // canScrollHorizontally. With 0 or 1 pages, neither direction can move.
                    val itemCount = child.adapter?.count ?: 0
                    if (direction > 0) {
                        // muốn đi sang phải: còn item sau current không
                        child.currentItem < itemCount - 1
                    } else {
                        // muốn đi sang trái: current > 0 (còn item trước)
                        child.currentItem > 0
                    }
                }
                else -> child?.canScrollHorizontally(direction) ?: false
            }
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouch(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Return early if child can't scroll in same direction as parent
        if (orientation == 0 && !canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Gesture origin; MOVE offsets are measured from here.
                startX = e.x
                startY = e.y
                // Luôn giữ nhận touch xuống để nắm bắt gesture, quyết định ở MOVE
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val isVpHorizontal = orientation == 0

                // Movement along the parent's axis is halved. With a horizontal parent, dx 40 and
                // dy 25 give scaledDx 20 < 25, so the gesture counts as vertical.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture vuông góc với hướng của ViewPager2 cha -> cho phép cha chặn touch
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture cùng hướng với ViewPager2 cha
                        val childOrientation = if (isVpHorizontal) 0 else 1
                        val delta = if (isVpHorizontal) dx else dy
                        val canChild = canChildScroll(childOrientation, delta)
                        // Nếu child còn cuộn được theo hướng gesture -> giữ lock cho child; ngược lại thả ra
                        parent.requestDisallowInterceptTouchEvent(canChild)
                    }
                }
            }
        }
    }

    /**
     * Only the first child is considered.
     */
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var current = parent as? View
        // Walks up to the nearest ViewPager2 ancestor and returns null if there is none.
        while (current != null && current !is ViewPager2) {
            current = current.parent as? View
        }
        return current as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouch(e)
        // This view never intercepts by itself; it only adjusts whether the parent may intercept.
        return super.onInterceptTouchEvent(e)
    }
}
