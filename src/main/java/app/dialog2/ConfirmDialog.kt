/*
 * Shows a two-button confirmation dialog on the text_action layout. The primary button closes the
 * dialog and then runs onConfirm, while the secondary one only closes it. The cancel flag set
 * through setCancelableFlag is applied in initView, along with the full-width layout when the
 * display config asks for it.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.binding.TextActionBinding
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class ConfirmDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override val layoutId: Int
        get() = ResourceIdsBlockA.text_action

    private var cancelable: Boolean = false
    var onConfirm: () -> Unit = NoOpAction

    fun setCancelableFlag(cancel: Boolean) {
        cancelable = cancel
    }

    override fun initView() {
        setCancelable(cancelable)

        if (AppDisplayConfig.instance.useFullWidthDialog) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        (binding as TextActionBinding).run {
            primaryButtonText.setOnClickListener(this@ConfirmDialog::onConfirmClick)
            secondaryText.setOnClickListener(this@ConfirmDialog::onCancelClick)
        }
    }

    private fun onConfirmClick(view: View) {
        // Dismissing first means onConfirm runs with this dialog already closed.
        dismiss()
        onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
