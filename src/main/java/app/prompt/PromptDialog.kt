/*
 * Non-cancelable dialog that binds a title and runs a stored action when its label is tapped; the
 * title is read once in initView, so set it first.
 */
package app.prompt

import android.content.Context
import app.R
import app.binding.UiDialogWalletBinding
import com.talsania.mooos.core.base.BaseDialog

class PromptDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    private var title: String? = null
    private var action: () -> Unit = NoOpAction

    override val layoutId = R.layout.ui_dialog_wallet

    override fun initView() {
        setCancelable(false)

        val binding: UiDialogWalletBinding = this.binding as UiDialogWalletBinding
        binding.text = title
        // Reads action on each tap, so a later setAction still applies.
        binding.label.setOnClickListener {
            action()
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }
}
