/*
 * Shows a message with a tappable confirm text and an optional close image. update stores its
 * values, and initView applies them to a TextItemBinding.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.databinding.TextItemBinding
import app.resources.ResourceIds0D
import com.talsania.mooos.core.base.BaseDialog

class MessageDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    private var title: String? = null
    private var message: String? = null
    private var listener: MessageListener? = null
    private var cancelable: Boolean = true
    private var showClose = false
    override val layoutId = ResourceIds0D.dialog_message
    private var showMessage: Boolean? = null

    fun update(
        title: String? = null,
        message: String? = null,
        listener: MessageListener? = null,
        cancelable: Boolean = true,
        showClose: Boolean = false,
        showMessage: Boolean? = null,
    ) {
        title?.let { this.title = it }
        listener?.let { this.listener = it }
        // cancelable and showClose are reset to their defaults on every call, while the other
        // arguments are kept unless they are non-null.
        this.showClose = showClose
        message?.let { this.message = it }
        this.cancelable = cancelable
        showMessage?.let { this.showMessage = showMessage }
    }

    override fun initView() {
        setCancelable(cancelable)
        val binding = binding as TextItemBinding

        title?.let { binding.setText(it) }
        binding.mWhiteText.let {
            message?.let { st -> binding.mWhiteText.text = st } ?: run {
                // With no message, the text view is hidden.
                binding.mWhiteText.visibility = View.GONE
            }
            // A non-null showMessage overrides the line above; with message null and showMessage
            // true, the view shows the layout's own text.
            showMessage?.let {
                binding.mWhiteText.visibility = if (showMessage == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.mWhiteText.setOnClickListener {
                // A listener takes over the confirm tap and the dialog is not dismissed; without
                // one, the tap dismisses the dialog.
                listener?.onConfirm() ?: dismiss()
            }
        }
        binding.mImage.visibility = if (showClose) View.VISIBLE else View.GONE
        binding.mImage.setOnClickListener { dismiss() }
    }

    interface MessageListener {
        fun onConfirm()
    }
}
