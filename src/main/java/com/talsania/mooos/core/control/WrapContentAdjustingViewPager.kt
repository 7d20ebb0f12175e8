package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import android.util.Log

/**
 * Adjusts height to match the current page, up to a maximum height.
 */
class WrapContentAdjustingViewPager : ViewPager {
    private val baseWidthDp = 480f
    /**
     * Caps the page height at 480dp. At 320 dpi the factor is 2, so the cap is 960px and a 1200px
     * page is shown at 960px.
     */
    private val maxHeightPx = dpToPx(480f)
    private var currentView: View? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun dpToPx(dp: Float) =
        dp * (context.resources.displayMetrics.densityDpi / 160f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // EXACTLY specs are passed through unchanged.
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // only adjust size for non-explicit heights
        if (listOf(MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST).contains(mode)) {
            // let the framework measure height
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Measuring the page with an unbounded height gives its natural height, which then
            // becomes an exact height for the pager.
            try {
                // use the height of the current view with a constraint
                currentView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val contraintHeight = currentView!!.measuredHeight.let { if (it > maxHeightPx) maxHeightPx.toInt() else it }
                // update the height to match
                heightSpec = MeasureSpec.makeMeasureSpec(contraintHeight, MeasureSpec.EXACTLY)
            } catch (e: NullPointerException) {
                Log.e(WrapContentAdjustingViewPager::class.simpleName, ": " + e.message)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /**
     * requestLayout makes onMeasure run again with the new page's height.
     */
    fun setCurrentView(view: View) {
        currentView = view
        this.requestLayout()
    }
}
