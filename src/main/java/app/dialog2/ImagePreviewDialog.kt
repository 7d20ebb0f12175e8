/*
 * Shows a pager of EventQr images in a dialog on the banner layout, backed by a single lazily
 * created ImageAdapter. setImages stores the cancel flag and pushes the list into the adapter.
 * onStart attaches the adapter to the pager, links the page indicator and wires the image view to
 * close. dismiss empties the adapter, so each showing needs a fresh setImages call to have
 * content.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.adapter.setVisibleIf
import app.binding.BannerBinding
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.EventQr
import com.talsania.mooos.core.base.BaseDialog

class ImagePreviewDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override val layoutId: Int
        get() = ResourceIdsBlockA.banner

    private var cancelable: Boolean = false
    private var images: List<EventQr> = emptyList()
    /**
     * lazy takes AdapterProvider directly because AdapterProvider is itself a function returning
     * an ImageAdapter.
     */
    private val adapter by lazy(AdapterProvider)

    fun setImages(cancel: Boolean = false, set: List<EventQr>? = null) {
        cancelable = cancel
        // A null list is treated as empty, so the adapter count becomes zero.
        images = set ?: emptyList()
        adapter.submitImages(set ?: emptyList())
    }

    override fun initView() {
        setCancelable(cancelable)

        if (AppDisplayConfig.instance.useFullWidthDialog) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onStart() {
        super.onStart()

        (binding as BannerBinding).run {
            pager.adapter = adapter
            indicator.setViewPager(pager)
            // The page indicator is only shown when there is more than one image
            indicator.setVisibleIf(adapter.itemCount > 1)

            imageView.setOnClickListener(this@ImagePreviewDialog::onCloseClick)
        }
    }

    override fun dismiss() {
        super.dismiss()

        images = emptyList()
        adapter.submitImages(emptyList())
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object Factory {
        fun create(context: Context, themeResId: Int): ImagePreviewDialog {
            return ImagePreviewDialog(context, themeResId)
        }
    }
}
