package com.talsania.mooos.core.control

import android.graphics.drawable.Drawable
import android.net.Uri
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import g1.d_2
import h1.b_2
import java.io.File

/**
 * Shows a loaded image file in a [SubsamplingScaleImageView].
 */
class SubsamplingImageTarget(view: SubsamplingScaleImageView) : d_2<SubsamplingScaleImageView, File>(view) {

    /**
     * The loaded file is shown straight away. The transition is not applied.
     */
    override fun a(file: File, transition: b_2<in File>?) {
        showImageFile(file, transition)
    }

    override fun d(placeholder: Drawable?) { /* NOTE Nothing to do */ }

    override fun l(placeholder: Drawable?) { /* NOTE Nothing to do */ }

    /**
     * Passing the image as a file URI lets the view decode it in tiles instead of loading one full
     * bitmap.
     */
    fun showImageFile(file: File, transition: b_2<in File>?) {
        val uri = Uri.fromFile(file)
        (b as SubsamplingScaleImageView).setImage(ImageSource.uri(uri))
    }
}
