/*
 * Builds ViewPager pages from timeline post images, inflating one binding per position and adding
 * its root to the container. A page shows a Glide-loaded image or, when zoomable, a subsampling
 * zoom view fed by a Glide download. A play button appears for entries with a video URL or YouTube
 * id. Taps open the video player or an image preview, but only while loadFullSize is not true. The
 * root view serves as both page key and view, so destroyItem only removes it.
 */
package app.slider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.ItemSliderImageBinding
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.core.control.SubsamplingImageTarget
import app.util.ImageTransform
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageSliderAdapter(
    private val context: Context,
    private var imageList: List<Timeline.TimelinePost.TimelinePostImage>,
    private var zoomable: Boolean,
    private val loadFullSize: Boolean?,
    private val caption: String?
) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Works because instantiateItem returns the inflated root view itself as the page key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // The view is not attached on inflation; the root is added at the end of this method and
        // removed in destroyItem.
        val binding = ItemSliderImageBinding.inflate(layoutInflater, container, false)

        // lấy con image theo vị trí
        val con = imageList[position]

        // Handle show button play
        val hasVideoUrl = !con.videoUrl.isBlank()
        val hasYoutubeId = !con.youtubeId.isBlank()

        val shouldShowPlayButton = hasVideoUrl || hasYoutubeId
        if (shouldShowPlayButton) {
            binding.playButton.visibility = View.VISIBLE
        } else {
            binding.playButton.visibility = View.GONE
        }

        if (!zoomable) {
            // A null loadFullSize falls into the else branch, so only an explicit false skips the
            // YouTube-specific loading.
            if (loadFullSize == false) {
                loadImage(con.attachmentUrl, binding.imageView, binding.imgSlider)
            } else {
                // YouTube entries also get the ImageTransform bitmap transformation. Their error
                // fallback is the same as in loadImage.
                if (!con.youtubeId.isBlank()) {
                    Glide.with(context)
                        .load(con.attachmentUrl)
                        .apply(RequestOptions.bitmapTransform(ImageTransform()))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .error(con.attachmentUrl?.replace("maxresdefault", "hqdefault"))
                        .into(binding.imgSlider)
                    binding.imageView.visibility = View.GONE
                    binding.imgSlider.visibility = View.VISIBLE
                } else {
                    loadImage(con.attachmentUrl, binding.imageView, binding.imgSlider)
                }
            }
        } else {
            binding.imageView.setMinimumScaleType(3)
            binding.imageView.setMaxScale(1000000.0f)
            binding.imageView.visibility = View.VISIBLE
            binding.imgSlider.visibility = View.GONE
            binding.glideSliderLoadingBar.visibility = View.GONE
            // download asks Glide for the source file rather than a decoded bitmap, delivered to
            // SubsamplingImageTarget.
            val target = SubsamplingImageTarget(binding.imageView)
            Glide.with(context)
                .download(con.attachmentUrl)
                .into(target)
        }
        // Hides the loading bar in every branch as soon as the load requests start, not when they
        // finish.
        binding.glideSliderLoadingBar.visibility = View.GONE

        binding.playButton.setOnClickListener(View.OnClickListener { view: View? ->
            this.playVideo(shouldShowPlayButton, con, view)
        })
        // Only imgSlider receives a tap listener; the zoom view shown in zoomable mode gets none
        // here.
        binding.imgSlider.setOnClickListener(View.OnClickListener { view: View? ->
            this.onImageClick(
                shouldShowPlayButton,
                con,
                view
            )
        })

        // Set caption
        binding.captionView.text = caption
        // The caption shows only on non-zoomable pages whose loadFullSize is explicitly true; null
        // hides it.
        binding.captionView.visibility =
            if (zoomable || loadFullSize != true) View.GONE else View.VISIBLE

        container.addView(binding.root)
        return binding.root
    }

    private fun loadImage(
        url: String?,
        imageView: SubsamplingScaleImageView,
        sliderView: AppCompatImageView
    ) {
        // On failure, retries with "maxresdefault" replaced by "hqdefault" in the URL; a URL
        // without that text retries the same address.
        Glide.with(context).load(url)
            .error(url?.replace("maxresdefault", "hqdefault"))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(sliderView)

        imageView.visibility = View.GONE
        sliderView.visibility = View.VISIBLE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    private fun playVideo(shouldShow: Boolean, con: Timeline.TimelinePost.TimelinePostImage, v: View?) {
        // Opens the player only when loadFullSize is false or null and the entry has a video,
        // starting it from the application context.
        if (loadFullSize != true && shouldShow) {
            val view = context.applicationContext
            PlayVideoActivity.startActivity(
                view,
                con.videoUrl,
                con.youtubeId
            )
        }
    }

    private fun onImageClick(shouldShow: Boolean, con: Timeline.TimelinePost.TimelinePostImage, v: View?) {
        if (loadFullSize != true) {
            if (shouldShow) {
                val view = context.applicationContext
                PlayVideoActivity.startActivity(
                    view,
                    con.videoUrl,
                    con.youtubeId
                )
                return
            }
            // Preview opens only from non-zoomable pages. It receives every entry that has neither
            // a video URL nor a YouTube id.
            if (!zoomable) {
                val listVideos = ArrayList<Timeline.TimelinePost.TimelinePostImage>()
                for (img in imageList) {
                    if (img.videoUrl.isBlank() && img.youtubeId.isBlank()) {
                        listVideos.add(img)
                    }
                }
                val listImages =
                    listVideos.map { it.attachmentUrl ?: "" } // Đảm bảo không có null
                // Position of the tapped entry among the image-only entries: for image A, video B,
                // image C, tapping C gives 1. The result is -1 when attachmentUrl is null, and
                // duplicate URLs resolve to the first match.
                val index = listImages.indexOf(con.attachmentUrl)
                PreviewImageActivity.startWithImages(context.applicationContext, listVideos, index)
            }
        }
    }
}
