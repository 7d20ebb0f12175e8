/*
 * Shows a confirmation dialog that fills the screen width, keeps an equal margin on every side and
 * closes only through its buttons. OK dismisses it and then runs onFinish, while cancel and close
 * only dismiss.
 */
package app.livestream

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.databinding.LiveStreamingDialogBinding
import app.resources.R
import com.talsania.mooos.core.base.BaseDialog

class LiveStreamingDialog(context: Context, private val onFinish: () -> Unit) : BaseDialog(context) {

    override val layoutId: Int get() = R.layout.live_streaming_dialog

    override fun initView() {
        val window = window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val dialogBinding = binding as LiveStreamingDialogBinding
        // The cast requires the root's layout params to support margins; otherwise it throws
        // ClassCastException.
        val layoutParams = dialogBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        val margins = context.resources.getDimension(R.dimen.dialog_margin).toInt()
        layoutParams.setMargins(margins, margins, margins, margins)

        setCancelable(false)
        dialogBinding.okButton.setOnClickListener(::onOkClick)
        dialogBinding.cancelButton.setOnClickListener(::onCancelClick)
        dialogBinding.closeButton.setOnClickListener(::onCloseClick)
    }

    private fun onOkClick(view: View) {
        dismiss()
        onFinish.invoke()
    }

    private fun onCancelClick(view: android.view.View) {
        dismiss()
    }

    private fun onCloseClick(view: android.view.View) {
        dismiss()
    }

}
