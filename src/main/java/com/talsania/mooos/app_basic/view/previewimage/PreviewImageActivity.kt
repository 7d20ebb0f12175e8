/*
 * Shows timeline images full screen, either a list of post images or a single ItemInfo. The
 * companion puts the extras into the Intent under fixed keys, and onStart reads the same keys back
 * into images, currentPosition and imageCollection before loadImages picks a view. onCreate has to
 * run initBinding first, because onStart uses the lateinit binding. One image, or any item, goes
 * to the zoomable mainImage through Glide, and every other case goes to imageSlider at the saved
 * position.
 */
package com.talsania.mooos.app_basic.view.previewimage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.core.base.BaseActivity
import com.talsania.mooos.core.control.SubsamplingImageTarget
import app.binding.ActivityPreviewImagesBinding
import res.R

class PreviewImageActivity : BaseActivity() {
    private lateinit var binding: ActivityPreviewImagesBinding
    /**
     * Stays empty when the activity is started with an item, so loadImages then sees a size of 0.
     */
    private var images: ArrayList<Timeline.TimelinePost.TimelinePostImage> = arrayListOf()
    private var imageCollection: ItemInfo? = null
    private var currentPosition = 0

    companion object {
        private fun createListIntent(
            context: Context,
            images: ArrayList<Timeline.TimelinePost.TimelinePostImage>,
            currentPosition: Int
        ): Intent {
            val bundle = Bundle()
            // These keys must match the ones read back in onStart.
            bundle.putParcelableArrayList("listImages", images)
            bundle.putInt("currentPosition", currentPosition)
            return Intent(context, PreviewImageActivity::class.java).apply {
                putExtras(bundle)
            }
        }

        private fun createItemIntent(
            context: Context,
            collection: ItemInfo
        ): Intent {
            val bundle = Bundle()
            bundle.putSerializable("imageCollection", collection)
            return Intent(context, PreviewImageActivity::class.java).apply {
                putExtras(bundle)
            }
        }

        fun startWithList(
            activity: Context,
            images: ArrayList<Timeline.TimelinePost.TimelinePostImage>,
            currentPosition: Int
        ) {
            val intent = createListIntent(activity, images, currentPosition)
            // NEW_TASK is needed because the caller may pass a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }

        fun startWithItem(activity: Context, collection: ItemInfo) {
            val intent = createItemIntent(activity, collection)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * A list of exactly one, or any non-null collection, goes to mainImage. A list of 3 with no
     * collection goes to the slider, starting at currentPosition. An empty list with no collection
     * also goes to the slider.
     */
    private fun loadImages() {
        // Single image or collection
        if (images.size == 1 || imageCollection != null) {
            // Load the image with Glide
            val url =
                if (images.size == 1) images[0].attachmentUrl else imageCollection?.attachmentUrl
                    ?: ""
            // download fetches the image as a file for SubsamplingImageTarget. The url is empty
            // when the collection has no attachmentUrl.
            Glide.with(this).download(url)
                .into(SubsamplingImageTarget(binding.mainImage))
            binding.imageSlider.visibility = View.GONE
        } else {
            // List image
            binding.mainImage.visibility = View.GONE
            val image = binding.imageSlider
            image.setImages(images, true, currentPosition)
        }
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleCloseClick(view: View) {
        onBackPressed()
    }

    private fun initBinding() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_preview_images)
        binding.mainImage.run {
            setMinimumScaleType(3)
            // A very large upper bound, so zooming is practically unlimited.
            maxScale = 1000000F
        }
    }

    /**
     * The extras are read here and not in onCreate, so every start resets the fields from the
     * intent and loads the images again.
     */
    override fun onStart() {
        super.onStart()
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        intent.extras?.run {
            // If a key is missing, this falls back to an empty list and position 0.
            images = getParcelableArrayList("listImages") ?: arrayListOf()
            currentPosition = getInt("currentPosition", 0)
            // as? gives null when the extra is absent or has another type.
            imageCollection =
                getSerializable("imageCollection") as? ItemInfo
        }
        binding.shareIcon.setOnClickListener(this::handleBackClick)
        binding.favoriteIcon.setOnClickListener(this::handleCloseClick)
        binding.setVariable(28, imageCollection)
        // Applies the pending binding values before the image views are filled.
        binding.executePendingBindings()
        loadImages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
    }
}
