/*
 * Dialog that pages through EventQr images with a ViewPager2 and an indicator, keeping the pager
 * height tied to the visible page. One lazily created adapter serves every showing: update loads a
 * list into it, dismiss empties it, and onStart attaches it and re-registers the listeners. Height
 * fixes run on page selection, on data changes and once after layout.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ImagePagerDialogBinding
import app.adapter.setVisibleIf
import app.resources.R
import app.ui.fixPagerHeightAt
import com.talsania.mooos.app_basic.entity.EventQr
import com.talsania.mooos.core.base.BaseDialog

class ImagePagerDialog(
    context: Context,
    themeResId: Int,
) : BaseDialog(
    context,
    themeResId,
) {
    override val layoutId = R.layout.dialog_image_pager
    private var cancelable = false
    private var images: List<EventQr> = listOf()
    private val imageAdapter: ImageAdapter by lazy { createAdapter() }
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    private fun createAdapter(): ImageAdapter = ImageAdapter()

    private fun getAdapter(): ImageAdapter = imageAdapter

    private fun syncPager(
        pager: ViewPager2,
        binding: ImagePagerDialogBinding,
    ) {
        pager.fixPagerHeightAt(binding.pager.currentItem)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Can run before or after the dialog is shown. A null list is treated as empty, and the
     * adapter is notified at once.
     */
    fun update(cancelable: Boolean = false, images: List<EventQr>? = null) {
        this.cancelable = cancelable
        this.images = images ?: emptyList()
        getAdapter().setImages(this.images)
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the adapter fires onChanged on the observer registered in onStart.
        images = emptyList()
        getAdapter().setImages(emptyList())
    }


    override fun initView() {
        setCancelable(cancelable)

        // Uses 90% of the screen width, so 1080 px gives 972 px, and the height wraps its content.
        val viewWidth = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()

        (binding as ImagePagerDialogBinding).run {
            pager.adapter = getAdapter()
            // Removing the previous observer and callback first keeps repeated starts from
            // stacking duplicate listeners.
            dataObserver?.let { getAdapter().unregisterAdapterDataObserver(it) }
            pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
            getAdapter().registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        // A full data change fixes the height at page 0, whatever page is current.
                        pager.fixPagerHeightAt(0)
                    }

                    override fun onItemRangeInserted(
                        positionStart: Int,
                        itemCount: Int,
                    ) {
                        pager.fixPagerHeightAt(this@run.pager.currentItem)
                    }
                }.also { dataObserver = it },
            )
            pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        pager.fixPagerHeightAt(position)
                    }
                }.also { pageCallback = it },
            )
            // Posted so the height is fixed after the pager has been laid out.
            pager.post { syncPager(pager, this) }

            indicator.run {
                setViewPager(pager)
                // Checked only at start: the indicator shows when more than one image is loaded,
                // and later updates do not change it.
                setVisibleIf(getAdapter().itemCount > 1)
            }
            closeButton.setOnClickListener { onCloseClick(it) }
        }
    }

    companion object {
        fun create(
            context: Context,
            themeResId: Int,
        ): ImagePagerDialog = ImagePagerDialog(context, themeResId)
    }
}
