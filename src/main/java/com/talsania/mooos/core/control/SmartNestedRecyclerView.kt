/*
 * A RecyclerView, placed inside another scrolling parent, that decides through each touch whether
 * the parent may intercept the gesture. On down it claims the gesture if the list can scroll at
 * all. On each move it compares the drag from the down point with the scroll axes and edges. It
 * hands the gesture back when the drag runs along an axis the layout manager does not scroll, or
 * pushes past an edge already reached. Up or cancel always releases the parent.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SmartNestedRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * The down position: moves are measured from it as a total drag, not as per-event steps.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Mirrors the last value sent to requestDisallowInterceptTouchEvent, so a move calls the
     * parent only when the decision flips.
     */
    private var disallowParentIntercept = false

    /**
     * True only when a layout manager is attached and the list has room to scroll along an axis
     * that manager supports. A list shorter than its viewport returns false.
     */
    private fun canScrollAnyDirection(): Boolean {
        val lm = layoutManager ?: return false
        val canH = lm.canScrollHorizontally() && (canScrollHorizontally(1) || canScrollHorizontally(-1))
        val canV = lm.canScrollVertically() && (canScrollVertically(1) || canScrollVertically(-1))
        return canH || canV
    }

    /**
     * True when the list should give up the gesture: either it cannot scroll at all, or the drag
     * points past an edge already reached. Example: a vertical list at its top with dy of +30
     * (finger moving down) has canScrollVertically(-1) false, so it returns true and the parent
     * takes over.
     */
    private fun shouldReleaseParent(dx: Float, dy: Float, canH: Boolean, canV: Boolean): Boolean {
        if (!canScrollAnyDirection()) return true

        // Trượt Dọc -> Nhả ra khi chạm 2 đầu mút trên/dưới
        if (canV) {
            val releaseVertical = (dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))
            if (releaseVertical) return true
        }

        // Trượt Ngang -> Nhả ra khi chạm 2 đầu mút trái/phải
        if (canH) {
            val releaseHorizontal = (dx > 0 && !canScrollHorizontally(-1)) || (dx < 0 && !canScrollHorizontally(1))
            if (releaseHorizontal) return true
        }

        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                val canScroll = canScrollAnyDirection()
                // Claiming at down time keeps the parent from taking the gesture before any move
                // has been judged.
                parent.requestDisallowInterceptTouchEvent(canScroll)
                disallowParentIntercept = canScroll
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // Ties count as horizontal, so a drag with dx 20 and dy -20 is treated as
                // horizontal.
                val isHorizontalDirection = abs(dx) >= abs(dy)


                val lm = layoutManager
                val canH = lm?.canScrollHorizontally() == true
                val canV = lm?.canScrollVertically() == true

                // Kiểm tra xem LayoutManager có hỗ trợ trượt theo hướng kéo hiện tại không
                val isScrollable = (isHorizontalDirection && canH) || (!isHorizontalDirection && canV)

                if (isScrollable) {
                    if (shouldReleaseParent(dx, dy, canH, canV)) {
                        // Vừa chạm mút biên -> Trả quyền lại cho Parent trượt
                        if (disallowParentIntercept) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            disallowParentIntercept = false
                        }
                    } else {
                        // Đang ở giữa -> Giữ quyền riêng trượt nội dung
                        if (!disallowParentIntercept) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            disallowParentIntercept = true
                        }
                    }
                } else {
                    // Hướng kéo không được LayoutManager hỗ trợ -> Trả quyền cho Parent
                    if (disallowParentIntercept) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        disallowParentIntercept = false
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Each gesture ends with the parent free again, whatever was decided during the
                // moves.
                parent.requestDisallowInterceptTouchEvent(false)
                disallowParentIntercept = false
            }
        }
        // Only the parent's permission is changed above. The returned interception result is
        // RecyclerView's own.
        return super.onInterceptTouchEvent(e)
    }
}
