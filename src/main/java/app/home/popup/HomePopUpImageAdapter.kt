/*
 * Supplies image pages for a ViewPager: each page inflates an image view, loads its URL with Glide
 * and is added to the container. The page's root view serves as its own key, so isViewFromObject
 * compares by identity and destroyItem removes that same view. Inside a
 * WrapContentAdjustingViewPager, the adapter tells the pager which view is current whenever the
 * primary page changes.
 */
package app.home.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.binding.ViewImageBinding
import com.bumptech.glide.Glide
import com.talsania.mooos.app_basic.entity.HomePopUp
import com.talsania.mooos.core.control.WrapContentAdjustingViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HomePopUpImageAdapter(private val context: Context, imageList: List<HomePopUp.Image>) : PagerAdapter() {

    private var images = imageList
    /**
     * Starts at -1, which no real position equals, so the first setPrimaryItem call always reports
     * its view.
     */
    private var currentPosition = -1

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewImageBinding.inflate(LayoutInflater.from(context), container, false)

        val imageUrl = images[position].fileUrl
        loadImage(imageUrl, binding.imageView)
        container.addView(binding.root)

        return binding.root
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (container !is WrapContentAdjustingViewPager) return
        // setPrimaryItem can be called many times for the same page, so the pager is told only
        // when the position changes.
        if (position != currentPosition) {
            currentPosition = position
            container.setCurrentView(`object` as View)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    private fun loadImage(url: String?, imageView: AppCompatImageView) {
        val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)

        // If loading url fails, Glide tries this variant with the substring replaced; a null url
        // also gives a null fallback.
        val hqUrl = url?.replace("maxresdefault", "hqdefault")
        Glide.with(context)
            .load(url).apply(options)
            .error(hqUrl)
            .into(imageView)
    }
}
