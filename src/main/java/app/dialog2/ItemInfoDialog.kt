/*
 * Shows one ItemInfo in a dialog on the item_detail2 layout, closed by tapping the detail image.
 * setItemInfo stores the item and the cancel flag, which initView then applies, so it has to be
 * called before initView runs. A null item is passed to the binding as it is.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.binding.ItemDetailBinding2
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseDialog

class ItemInfoDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override val layoutId: Int
        get() = ResourceIdsBlockA.item_detail2

    private var cancelable: Boolean = false
    private var item: ItemInfo? = null

    fun setItemInfo(info: ItemInfo?, cancel: Boolean) {
        item = info
        cancelable = cancel
    }

    override fun initView() {
        setCancelable(cancelable)

        if (AppDisplayConfig.instance.useFullWidthDialog) {
            // Unlike the other dialogs here, full-width mode also fills the screen height.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        (binding as ItemDetailBinding2).run {
            setItemInfo(item)
            detailImage.setOnClickListener(this@ItemInfoDialog::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
