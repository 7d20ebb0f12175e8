/*
 * Shows a ViewPager of timeline post images, fed by TimelineImageAdapter, with a page indicator
 * or, in preview mode, a text counter. Each setImages call installs a new adapter. It picks the
 * start page from a pending restore position or the given position, then rebinds the indicator.
 * The listener registered in init passes every selected page to onPositionChangedListener, and
 * preview mode adds a second listener that keeps the counter in step.
 */
package com.talsania.mooos.core.control.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.binding.PagerLayoutBinding
import app.timeline.slider.TimelineImageAdapter
import com.talsania.mooos.app_basic.entity.Timeline.TimelinePost.TimelinePostImage

/**
 * Custom view thể hiện 1 image slider
 */
class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced by a new adapter on every setImages call. The old adapter is not reused.
     */
    private var adapter: TimelineImageAdapter? = null

    /**
     * Kept so that a repeated preview setup can remove the previous counter listener before adding
     * its own, leaving at most one counter listener on the pager.
     */
    private var previewPageChangeListener: ViewPager.OnPageChangeListener? = null

    /** Told of each page the user moves to. */
    var onPositionChangedListener: ((Int) -> Unit)? = null
    /**
     * Used by one setImages call only, which resets it to null.
     */
    private var pendingRestorePosition: Int? = null
    /**
     * Inflated without a parent and attached to this view in init.
     */
    private val binding: PagerLayoutBinding = PagerLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        // Added once for the life of the view, so it keeps working across every adapter that
        // setImages installs.
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPositionChangedListener?.invoke(position)
            }
        })
    }

    /**
     * The page to show when images are next set (a recycled row coming back); null keeps the
     * position setImages is given.
     */
    fun setPendingRestorePosition(position: Int?) {
        pendingRestorePosition = position
    }

    private fun updateCounter(current: Int) {
        val total = binding.pager.adapter?.count ?: 0
        // Takes a 1-based page number. For example, the second of five pages gives "2  |  5", and
        // with no adapter the total is 0.
        val page = String.format("%s  |  %s", current, total)
        binding.titleView.text = page
    }

    private fun setupPreviewMode() {
        // Mode preview hiển thị title (1/5) thay vì indicator
        binding.indicator.visibility = View.GONE
        binding.titleView.visibility = View.VISIBLE
        // currentItem is 0-based. This runs after setImages has set the start page, so the counter
        // opens on the restored page.
        updateCounter(binding.pager.currentItem + 1)
        previewPageChangeListener?.let { binding.pager.removeOnPageChangeListener(it) }
        previewPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Do nothing
            }

            override fun onPageSelected(position: Int) {
                updateCounter(position + 1)
            }
        }.also { binding.pager.addOnPageChangeListener(it) }
    }

    fun setImageBackground(@ColorRes color: Int) {
        // Resolves the colour resource without a theme.
        binding.pager.setBackgroundColor(resources.getColor(color, null))
    }

    /**
     * Method cung cấp danh sách các hình ảnh
     */
    fun setImages(
        imageList: List<TimelinePostImage>,
        isPreview: Boolean = false,
        currentPosition: Int = 0,
        isDisplayForFreeCustomer: Boolean = false
    ) {
        adapter = TimelineImageAdapter(context, imageList, isPreview, isDisplayForFreeCustomer)
        binding.pager.adapter = adapter
        // For example, a pending position of 3 with currentPosition 0 opens page 3. Clearing it
        // right after means the next call uses its own argument.
        val position = pendingRestorePosition ?: currentPosition
        pendingRestorePosition = null
        if (position <= imageList.size) {
            binding.pager.currentItem = position
        }
        // Rebound on every call because the pager's adapter has just been replaced.
        binding.indicator.setViewPager(binding.pager)
        if (isPreview) {
            setupPreviewMode()
        }
    }
}
