/*
 * Feeds a ViewPager with one inflated image page per Image and loads each fileUrl through Glide.
 * The root view of each page also serves as the page key, and isViewFromObject and destroyItem
 * rely on that. When the pager is a WrapContentAdjustingViewPager, the adapter tells it which page
 * view is now primary.
 */
package app.homepopup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ItemPopUpImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsania.mooos.app_basic.entity.HomePopUp.Image
import com.talsania.mooos.core.control.WrapContentAdjustingViewPager

class HomePopUpImageAdapter(private val context: Context, private var imageList: List<Image>) :
    PagerAdapter() {

    /**
     * Starts at -1 so the first setPrimaryItem call counts as a change for any position from 0 up.
     */
    private var currentPosition = -1

    private fun loadImage(urlText: String?, imageView: AppCompatImageView) {
        // The thumbnail request replaces maxresdefault with hqdefault in the URL. A URL without
        // that text yields the same URL, and a null URL stays null.
        Glide.with(context)
            .load(urlText)
            .apply(
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            )
            .thumbnail(Glide.with(context).load(urlText?.replace("maxresdefault", "hqdefault")))
            .into(imageView)
    }

    override fun getCount(): Int {
        return imageList.size
    }

    /**
     * instantiateItem returns the page's root view as its key, so identity with that view decides
     * the match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ItemPopUpImageBinding.inflate(LayoutInflater.from(context), container, false).apply {
                loadImage(imageList[position].fileUrl, imgSlider)
            }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (container is WrapContentAdjustingViewPager) {
            // setPrimaryItem runs repeatedly for the same page, so the view is passed on only when
            // the position changes.
            if (position != currentPosition) {
                currentPosition = position
                container.setCurrentView(`object` as View)
            }
        }
    }
}
