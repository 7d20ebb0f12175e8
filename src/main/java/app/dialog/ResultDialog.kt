/*
 * Shows a message dialog with a confirm view and an optional close button. configure only stores
 * values in fields; initView copies them onto the ConfirmDialogBinding views and wires the clicks,
 * so values set after initView has run do not reach the screen.
 */
package app.dialog

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.R
import app.binding.ConfirmDialogBinding
import com.talsania.mooos.core.base.BaseDialog

class ResultDialog constructor(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {
    override val layoutId = R.layout.ui_dialog_result

    private var cancelable = true
    private var listener: ConfirmListener? = null
    private var title: String? = null
    private var message: String? = null
    private var showCancelButton: Boolean = false
    private var confirmVisible: Boolean? = null

    /**
     * A null title, message or listener keeps the earlier value, but cancelable, showCancelButton
     * and confirmVisible are always overwritten, so each call resets them to their defaults when
     * they are omitted.
     */
    fun configure(
        title: String? = null,
        message: String? = null,
        listener: ConfirmListener? = null,
        cancelable: Boolean = true,
        showCancelButton: Boolean = false,
        confirmVisible: Boolean? = null
    ) {
        title?.let { this.title = it }
        listener?.let { this.listener = it }
        this.showCancelButton = showCancelButton
        message?.let { this.message = it }
        this.cancelable = cancelable
        this.confirmVisible = confirmVisible
    }

    override fun initView() {

        setCancelable(cancelable)

        val binding: ConfirmDialogBinding = this.binding as ConfirmDialogBinding

        title?.let {
            binding.setText(it)
        }

        binding.selectedMark.apply {

            message?.let {
                text = it
            } ?: run {
                isGone = true
            }

            confirmVisible?.let {
                isVisible = it
            }

            setOnClickListener {
                // onConfirm returns Unit, never null, so dismiss runs only when no listener is
                // set; with a listener, the listener must close the dialog itself.
                listener?.onConfirm() ?: dismiss()
            }
        }

        binding.actionButton.apply {
            isVisible = showCancelButton

            setOnClickListener {
                dismiss()
            }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
