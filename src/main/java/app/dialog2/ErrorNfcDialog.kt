/*
 * Shows an error dialog on the button_text layout with one action button, which closes the dialog
 * and then runs onConfirm. setData stores the cancel flag, an ErrorType and a message. initView
 * hands the message and type to the binding, so the data must be set before initView runs. Without
 * an onConfirm, the button only dismisses.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.binding.ButtonTextBinding
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class ErrorNfcDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override val layoutId: Int
        get() = ResourceIdsBlockA.button_text

    private var cancelable: Boolean = false
    private var errorType: ErrorType? = null
    private var message: String? = null
    var onConfirm: () -> Unit = NoOpDefaultAction

    /**
     * msg defaults to an empty string but also accepts null, which is passed to the binding
     * unchanged.
     */
    fun setData(cancel: Boolean = false, error: ErrorType? = null, msg: String? = "") {
        cancelable = cancel
        errorType = error
        message = msg
    }

    override fun initView() {
        setCancelable(cancelable)

        if (AppDisplayConfig.instance.useFullWidthDialog) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        (binding as ButtonTextBinding).run {
            setText(this@ErrorNfcDialog.message)
            setListener(this@ErrorNfcDialog.errorType)
            actionButton.setOnClickListener(this@ErrorNfcDialog::onConfirmClick)
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm()
    }

    enum class ErrorType {
        NOT_SUPPORTED, NOT_ENABLED, NOT_EXIST,
        ERROR_ADD_FRIEND
    }
}
