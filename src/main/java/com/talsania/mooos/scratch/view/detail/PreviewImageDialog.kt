/*
 * Shows one image full-screen in a dialog and closes when the zoom hint is tapped. setImageUrl
 * only stores the URL, and initView is the one place that reads it, so the URL must be set before
 * initView runs or no image is loaded.
 */
package com.talsania.mooos.scratch.view.detail

import app.adapter.loadAnimatedImage
import android.content.Context
import android.view.ViewGroup
import app.R
import com.talsania.mooos.core.base.BaseDialog
import app.binding.TouchImageBinding

class PreviewImageDialog : BaseDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override val layoutId = R.layout.layout_touch_image
    private var urlImagePreview: String? = null

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (binding as TouchImageBinding).zoomHint.setOnClickListener {
            dismiss()
        }
        // If no URL was set, the image view stays as inflated.
        urlImagePreview?.let {
            val touchImage = (binding as TouchImageBinding).touchImage
            touchImage.loadAnimatedImage(it)
        }
    }

    fun setImageUrl(strUrl: String) {
        urlImagePreview = strUrl
    }
}
