/*
 * Shows a list of timeline post images and videos as ViewPager pages, each inflated from
 * ImageViewerBinding and loaded with Glide. instantiateItem decides, from zoomable and
 * monthlyAccess, whether a page uses the zoomable SubsamplingScaleImageView or the plain imgSlider
 * image, and wires the click handlers. onVideoClick and onImageClick act only with monthlyAccess,
 * launching the video player or the image preview. Each page's root view is the pager key object,
 * which isViewFromObject and destroyItem rely on.
 */
package app.timeline.slider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.ImageViewerBinding
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.core.control.SubsamplingImageTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.ImageTransform

/**
 * Adapter used for showing timeline image in view pager
 */
internal class TimelineImageAdapter(
    private val context: Context,
    private var imageList: List<Timeline.TimelinePost.TimelinePostImage>,
    private var zoomable: Boolean,
    private val monthlyAccess: Boolean
) : PagerAdapter() {

    /**
     * Handle on video click event
     *
     * @param isYoutubeVideo whether the item is a video or not
     * @param timelinePostImage timeline image data
     */
    private fun onVideoClick(isYoutubeVideo: Boolean, timelinePostImage: Timeline.TimelinePost.TimelinePostImage) {
        // Player can be launched in monthly access only
        if (!monthlyAccess)
            return
        if (isYoutubeVideo) {
            PlayVideoActivity.start(context.applicationContext, timelinePostImage.videoUrl,
                timelinePostImage.youtubeId)
        }
    }

    /**
     * Handle on image click event
     *
     * @param isYoutubeVideo whether the item is a video or not
     * @param timelinePostImage timeline image data
     */
    private fun onImageClick(isYoutubeVideo: Boolean, timelinePostImage: Timeline.TimelinePost.TimelinePostImage) {

        // Without monthly access a tap does nothing.
        if (!monthlyAccess)
            return

        // Videos have their own play button, and zoomable pages already allow zooming in place, so
        // neither opens the preview.
        if (isYoutubeVideo || zoomable)
            return

        // Only plain images (no video) are shown in the preview
        val filteredImageList = imageList.filter { it.videoUrl.isBlank() && it.youtubeId.isBlank() }
        // The index is taken within the filtered list: for images [video, A, B] with B tapped, the
        // list is [A, B] and the index is 1; an attachmentUrl not found in it gives -1.
        val selectedUrl = filteredImageList.map { it.attachmentUrl.orEmpty() }.indexOf(timelinePostImage.attachmentUrl)
        PreviewImageActivity.startWithList(context.applicationContext, ArrayList(filteredImageList), selectedUrl)
    }

    private fun loadImage(imageUrl: String?, image: SubsamplingScaleImageView, imagePreview: AppCompatImageView) {
        // If the URL fails, Glide retries with "maxresdefault" replaced by "hqdefault"; a null URL
        // skips the replacement.
        Glide.with(context)
                .load(imageUrl)
                .error(imageUrl?.replace("maxresdefault", "hqdefault"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imagePreview)

        // Set visibility
        image.visibility = View.GONE
        // Only one of the two image views is visible on a page.
        imagePreview.visibility = View.VISIBLE
    }

    override fun getCount() = imageList.size

    /**
     * instantiateItem returns binding.root as the key, so a page matches only its own root view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ImageViewerBinding.inflate(LayoutInflater.from(context), container, false)
        val timelineImage = imageList[position]
        // An item counts as a video if either videoUrl or youtubeId is non-blank.
        val isYoutubeVideo = timelineImage.videoUrl.isNotBlank() || timelineImage.youtubeId.isNotBlank()

        binding.nextButton.visibility = if (isYoutubeVideo) View.VISIBLE else View.GONE
        // The play button's frame holds its word, so it shows and hides with the button.
        (binding.nextButton.parent as View).visibility = binding.nextButton.visibility

        if (zoomable.not()) {
            // Monthly users, and non-monthly items without a youtubeId, get the plain load;
            // non-monthly items with a youtubeId are drawn through ImageTransform instead.
            if (monthlyAccess)
                loadImage(timelineImage.attachmentUrl, binding.imageView, binding.imgSlider)
            else {
                if (timelineImage.youtubeId.isBlank()) {
                    loadImage(timelineImage.attachmentUrl, binding.imageView, binding.imgSlider)
                } else {
                    Glide.with(context)
                        .load(timelineImage.attachmentUrl)
                        .apply(RequestOptions.bitmapTransform(ImageTransform()))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .error(timelineImage.attachmentUrl?.replace("maxresdefault", "hqdefault"))
                        .into(binding.imgSlider)

                    // Set visibility
                    binding.imageView.visibility = View.GONE
                    binding.imgSlider.visibility = View.VISIBLE
                }
            }
        } else {
            // The zoomable mode uses the subsampling view, with a very large maximum scale and a
            // custom minimum scale type.
            binding.imageView.apply {
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                maxScale = 1000000f
                visibility = View.VISIBLE
            }
            binding.imgSlider.visibility = View.GONE
            binding.glideSliderLoadingBar.visibility = View.GONE

            // The file is downloaded rather than decoded by Glide, so SubsamplingImageTarget can
            // hand it to the subsampling view.
            Glide.with(context)
                    .download(timelineImage.attachmentUrl)
                    .into(SubsamplingImageTarget(binding.imageView))
        }

        // The loading bar ends up hidden on every branch.
        binding.glideSliderLoadingBar.visibility = View.GONE

        binding.apply {
            nextButton.setOnClickListener { onVideoClick(isYoutubeVideo, timelineImage) }
            imgSlider.setOnClickListener { onImageClick(isYoutubeVideo, timelineImage) }
            // The overlay shows only on non-zoomable pages for users without monthly access.
            imgMonthlyUserCanSee.visibility = if (zoomable || monthlyAccess) View.GONE else View.VISIBLE
        }

        // Adding the root view to the container is required before it can be returned as the page
        // key.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Removes the root view that instantiateItem added and returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
