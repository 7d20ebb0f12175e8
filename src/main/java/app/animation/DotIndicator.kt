/*
 * Adds one dot ImageView to each of the first N child views of a menu ViewGroup and shows only the
 * dot at the selected index. setDotCount must run before setSelectedIndex, which ignores indices
 * outside the current dots list. Calling setDotCount again removes the old dots from their parents
 * and resets the selection to none.
 */
package app.animation

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.resources.ColorIds

/** Quản lý indicator dots cho các item của menu (hiện dot ở item đang chọn). */
internal class DotIndicator(
    private val menuView: ViewGroup,
    private val dotResId: Int = ColorIds.indicator_dot,
    private val dotSize: Float = 6.2f,
) {
    private val dots = mutableListOf<ImageView>()
    private var selectedIndex = -1

    fun setSelectedIndex(index: Int) {
        // Repeating the current index or passing one out of range does nothing; starting from -1,
        // getOrNull finds no previous dot to hide.
        if (index != selectedIndex && index in dots.indices) {
            dots.getOrNull(selectedIndex)?.visibility = View.INVISIBLE
            dots[index].visibility = View.VISIBLE
            selectedIndex = index
        }
    }

    fun setDotCount(dotCount: Int) {
        dots.forEach { d -> (d.parent as? ViewGroup)?.removeView(d) }
        dots.clear()
        selectedIndex = -1

        for (i in 0 until dotCount) {
            val menuItemView = menuView.getChildAt(i) as ViewGroup
            // Clipping is turned off so the dot, lifted above the item by the negative top margin,
            // is still drawn.
            menuItemView.clipChildren = false
            menuItemView.clipToPadding = false

            val density = menuItemView.resources.displayMetrics.density
            // For example 6.2 at density 2.0 gives 12.4, truncated to 12 px, which becomes the
            // upward offset.
            val sizeInPx = (dotSize * density).toInt()

            val dot = ImageView(menuItemView.context).apply {
                setImageResource(dotResId)
                visibility = View.INVISIBLE
                translationX = 4.4f * density
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    topMargin = -sizeInPx
                }
                // Index 0 makes the dot the first child, so it is drawn behind the item's existing
                // children.
                menuItemView.addView(this, 0, lp)
            }
            dots.add(dot)
        }
    }
}
