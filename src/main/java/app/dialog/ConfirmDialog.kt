/*
 * Two-choice dialog. A tap on secondaryText dismisses and runs the callback from setOnConfirm,
 * while a tap on primaryButton only dismisses. The cancel flag is stored by setCancelableFlag and
 * applied in initView.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.databinding.BaseSecondaryBinding
import app.resources.R
import com.talsania.mooos.core.base.BaseDialog

class ConfirmDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override val layoutId = R.layout.dialog_confirm
    private var cancelable = false
    /**
     * No-op until setOnConfirm replaces it.
     */
    private var onConfirm: () -> Unit = { defaultAction() }
    private fun defaultAction() {}

    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    fun setOnConfirm(callback: () -> Unit) {
        onConfirm = callback
    }

    /**
     * Takes effect only if called before initView reads it.
     */
    fun setCancelableFlag(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    override fun initView() {
        setCancelable(cancelable)
        binding.run {
            this as BaseSecondaryBinding
            secondaryText.setOnClickListener { onConfirmClick(it) }
            primaryButton.setOnClickListener { onCancelClick(it) }
        }
    }
}
