/*
 * Full-screen dialog that shows one ItemInfo through its data binding and closes when the icon
 * image is tapped.
 */
package app.collection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseDialog
import app.binding.UiDialogGoodBinding

class ItemDetailDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    private var item : ItemInfo? = null

    override val layoutId: Int get() {
        return R.layout.ui_dialog_good
    }

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val binding = binding as UiDialogGoodBinding
        binding.imageIcon.setOnClickListener(this::onCloseClick)
        binding.setItem(item)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Only stores the item. It reaches the binding inside initView, so a value set after initView
     * has run is not bound by this class.
     */
    fun setItem(item: ItemInfo) {
        this.item = item
    }
}
