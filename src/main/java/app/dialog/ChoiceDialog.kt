package app.dialog

import android.content.Context
import app.dialog2.ImageDialog

/**
 * The two-button ImageDialog (title, close icon, left and right button) under the name and call
 * forms its callers use: configure, setup, setContent, setupConfirm or setupOptions, and a
 * callback whose onCancel is the left button and onConfirm the right one.
 */
class ChoiceDialog(context: Context, themeResId: Int) : ImageDialog(context, themeResId) {

    fun configure(content: String?, isLeftAction: Boolean? = null, leftButton: String?, rightButton: String?, buttonCallback: ChoiceDialogCallback?) =
        update(content, isLeftAction, leftButton, rightButton, buttonCallback?.let(::CallbackListener))

    fun setup(title: String?, showCancel: Boolean?, cancelLabel: String?, confirmLabel: String?, callback: ChoiceDialogCallback?) =
        configure(title, showCancel, cancelLabel, confirmLabel, callback)

    fun setContent(title: String?, isClose: Boolean?, closeText: String?, approveText: String?, callback: ChoiceDialogCallback?) =
        configure(title, isClose, closeText, approveText, callback)

    fun setupConfirm(title: String?, altStyle: Boolean?, cancelLabel: String?, confirmLabel: String?, callback: ChoiceDialogCallback?) =
        configure(title, altStyle, cancelLabel, confirmLabel, callback)

    fun setupOptions(title: String?, firstOption: String?, secondOption: String?, listener: ChoiceDialogCallback?) =
        configure(title, null, firstOption, secondOption, listener)

    private class CallbackListener(private val callback: ChoiceDialogCallback) : ImageDialogListener {
        override fun onPrimaryClicked() = callback.onCancel()
        override fun onSecondaryClicked() = callback.onConfirm()
    }

    interface ChoiceDialogCallback {
        fun onCancel()
        fun onConfirm()
    }
}
