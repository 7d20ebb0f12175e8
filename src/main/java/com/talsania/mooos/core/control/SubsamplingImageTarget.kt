/*
 * Receives an image file loaded by Glide and shows it in a SubsamplingScaleImageView by giving the
 * view a file Uri, so the view decodes the image itself; a failed load or a clear leaves the view
 * as it is.
 */
package com.talsania.mooos.core.control

import android.graphics.drawable.Drawable
import android.net.Uri
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Shows a loaded image file in a [SubsamplingScaleImageView].
 */
class SubsamplingImageTarget(view: SubsamplingScaleImageView) : CustomViewTarget<SubsamplingScaleImageView, File>(view) {

    override fun onResourceReady(file: File, transition: Transition<in File>?) {
        showImageFile(file, transition)
    }

    override fun onLoadFailed(placeholder: Drawable?) { /* NOTE Nothing to do */ }

    override fun onResourceCleared(placeholder: Drawable?) { /* NOTE Nothing to do */ }

    /**
     * The transition argument is not applied.
     */
    fun showImageFile(file: File, transition: Transition<in File>?) {
        val uri = Uri.fromFile(file)
        view.setImage(ImageSource.uri(uri))
    }
}
