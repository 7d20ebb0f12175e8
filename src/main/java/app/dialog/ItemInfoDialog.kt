/*
 * Dialog that shows one ItemInfo and closes when its image is tapped. update stores the item and
 * the cancel flag, which initView then applies, so update must come before initView.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemInfoDetailBinding
import app.resources.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseDialog

class ItemInfoDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override val layoutId = R.layout.dialog_item_info
    private var cancelable = false
    private var itemInfo: ItemInfo? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun update(itemInfo: ItemInfo?, cancelable: Boolean) {
        this.itemInfo = itemInfo
        this.cancelable = cancelable
    }


    override fun initView() {
        setCancelable(cancelable)

        // On wide layouts the window fills the screen in both directions.
        if (AppDisplayConfig.isWideLayout()) {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }

        binding.run {
            this as ItemInfoDetailBinding
            // A null item is passed to the binding as is.
            setItem(itemInfo)
            imageView.setOnClickListener { onCloseClick(it) }
        }
    }
}
