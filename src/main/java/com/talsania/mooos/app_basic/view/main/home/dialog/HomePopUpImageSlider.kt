/*
 * Shows popup images in a swipeable pager with a page indicator, inside a constraint layout. Each
 * showImages call builds a new adapter for the given list, gives it to the pager, selects the
 * start page and links the indicator to the pager. The indicator is shown only when the list has
 * more than one image.
 */
package com.talsania.mooos.app_basic.view.main.home.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.IndicatorPagerBinding
import app.home.popup.HomePopUpImageAdapter
import com.talsania.mooos.app_basic.entity.HomePopUp

class HomePopUpImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so the init block adds its root as a child of this layout.
     */
    private val binding = IndicatorPagerBinding.inflate(LayoutInflater.from(context))
    private var adapter: HomePopUpImageAdapter? = null

    init {
        addView(binding.root)
    }

    fun showImages(imageList: List<HomePopUp.Image>, currentPosition: Int = 0) {
        adapter = HomePopUpImageAdapter(context, imageList)
        with(binding) {
            pager.adapter = adapter
            if (currentPosition <= imageList.size)
                pager.currentItem = currentPosition
            indicator.setViewPager(pager)
            indicator.isVisible = imageList.size > 1
        }
    }
}
