/*
 * Keeps the selected dot of a DotsIndicator in view inside a horizontal scroll container as
 * ViewPager pages change. bindViewPager must be called first: it stores the pager, wires the
 * indicator, listens for page selection and queues an initial sizing and scroll. The container's
 * width is set from the adapter's page count, and each selection smooth-scrolls so that dot sits
 * near the centre.
 */
package app.billing

import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlin.math.ceil

class DotsIndicatorScroller(
    private val dotsIndicator: DotsIndicator,
    private val scrollView: HorizontalScrollView,
    private val dotSize: Float,
    private val dotSpacing: Float,
    private val initialPage: Int
) {
    /**
     * Null until bindViewPager runs; postScroll reads the page count through it.
     */
    private var pager: ViewPager? = null

    fun bindViewPager(viewPager: ViewPager) {
        pager = viewPager
        dotsIndicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageSelected(position: Int) = scrollToPage(position)
        })
        postScroll(initialPage)
    }

    private fun scrollToPage(position: Int) {
        // Per-dot step in pixels. Example: dotSize 8, dotSpacing 4, density 2 gives 16 + 8 = 24
        // px.
        val dotWidth = dotSize * dotsIndicator.resources.displayMetrics.density +
            dotSpacing * dotsIndicator.resources.displayMetrics.density
        // Centres the dot: with step 24, page 5 and a 100 px container, 5*24 - 50 + 12 = 82. Early
        // pages give negative values, clamped to 0.
        val targetScroll = (position * dotWidth - scrollView.width / 2 + dotWidth / 2).toInt().coerceAtLeast(0)
        scrollView.smoothScrollTo(targetScroll, 0)
    }

    private fun postScroll(position: Int) {
        // The outer post waits until the indicator is attached and laid out; the inner post queues
        // the scroll behind the layout that the new width triggers.
        dotsIndicator.post {
            updateScrollWidth(pager?.adapter?.count ?: 0)
            scrollView.post { scrollToPage(position) }
        }
    }

    private fun updateScrollWidth(position: Int) {
        // Here spacing counts twice per dot: size 8, spacing 4, density 2 gives 16 + 16 = 32 px
        // per dot.
        val dotsWidth = dotSize * dotsIndicator.resources.displayMetrics.density +
            dotSpacing * dotsIndicator.resources.displayMetrics.density * 2
        val padding = scrollView.paddingStart + scrollView.paddingEnd
        // Rounded up and padded by one pixel; with 32 px per dot, 10 pages and 20 px of padding
        // the width becomes 320 + 20 + 1 = 341.
        val newWidth = ceil(dotsWidth * position).toInt() + padding + 1
        scrollView.layoutParams = scrollView.layoutParams.apply { width = newWidth }
    }
}
