/*
 * Shows a dialog on the item_summary layout whose four clickable views either close it or report
 * to an optional Listener. setOptions stores the cancel flag and the listener, and initView reads
 * both, so they need to be set before initView runs to take effect. With the full-width display
 * setting, the dialog spans the screen width and wraps its content height. Listener clicks do not
 * dismiss the dialog; only the image view does.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.binding.ItemSummaryBinding
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class ConfirmActionDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override val layoutId: Int
        get() = ResourceIdsBlockA.item_summary

    private var cancelable: Boolean = false
    private var listener: Listener? = null

    fun setOptions(
        cancel: Boolean = false,
        extra: Listener?
    ) {
        cancelable = cancel
        listener = extra
    }

    override fun initView() {
        setCancelable(cancelable)

        if (AppDisplayConfig.instance.useFullWidthDialog) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        (binding as ItemSummaryBinding).run {
            imageView.setOnClickListener(this@ConfirmActionDialog::onCloseClick)
            valueView.setOnClickListener(this@ConfirmActionDialog::onPositiveClick)
            labelView.setOnClickListener(this@ConfirmActionDialog::onNegativeClick)
            titleView.setOnClickListener(this@ConfirmActionDialog::onNeutralClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        // A null listener makes this click do nothing.
        listener?.onPositive()
    }

    private fun onNegativeClick(view: View) {
        listener?.onNegative()
    }

    private fun onNeutralClick(view: View) {
        listener?.onNegative()
    }

    interface Listener {
        fun onPositive()

        fun onNegative()
    }
}
