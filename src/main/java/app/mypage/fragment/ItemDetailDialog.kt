/*
 * Full-screen dialog that shows one ItemInfo and closes when its detail image is tapped. initView
 * copies the stored item into the binding, so setItem must be called before initView for the item
 * to appear. An item set later is not pushed to the view.
 */
package app.mypage.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDetailBinding2
import app.resources.R
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseDialog

class ItemDetailDialog(context: Context, theme: Int) : BaseDialog(context, theme) {

    private var item: ItemInfo? = null

    override val layoutId get() = R.layout.dialog_item_info

    override fun initView() {
        // window can be null before the dialog has one, hence the safe call.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The cast throws ClassCastException if layoutId ever inflates a layout whose binding is
        // not ItemDetailBinding2.
        with(binding as ItemDetailBinding2) {
            detailImage.setOnClickListener(this@ItemDetailDialog::onCloseClick)
            setItemInfo(item)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setItem(item: ItemInfo) {
        this.item = item
    }
}
