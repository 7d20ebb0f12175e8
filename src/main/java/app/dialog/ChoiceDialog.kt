package app.dialog

import android.content.Context
import app.R
import app.binding.ProfileInfoBinding
import com.talsania.mooos.core.base.BaseDialog

/**
 * Two-choice dialog: a title, a left (cancel) and a right (confirm) button and a close icon. The
 * callers name the same call configure, setup, setContent or setupConfirm.
 */
class ChoiceDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    override val layoutId = R.layout.ui_dialog_confirm

    private var content: String? = null
    private var isLeftAction: Boolean? = null
    private var leftButton: String? = null
    private var rightButton: String? = null
    private var buttonCallback: ChoiceDialogCallback? = null

    fun configure(content: String?, isLeftAction: Boolean? = null, leftButton: String?, rightButton: String?, buttonCallback: ChoiceDialogCallback?) {
        this.content = content
        this.isLeftAction = isLeftAction
        this.leftButton = leftButton
        this.rightButton = rightButton
        this.buttonCallback = buttonCallback
    }

    fun setup(title: String?, showCancel: Boolean?, cancelLabel: String?, confirmLabel: String?, callback: ChoiceDialogCallback?) =
        configure(title, showCancel, cancelLabel, confirmLabel, callback)

    fun setContent(title: String?, isClose: Boolean?, closeText: String?, approveText: String?, callback: ChoiceDialogCallback?) =
        configure(title, isClose, closeText, approveText, callback)

    fun setupConfirm(title: String?, altStyle: Boolean?, cancelLabel: String?, confirmLabel: String?, callback: ChoiceDialogCallback?) =
        configure(title, altStyle, cancelLabel, confirmLabel, callback)

    fun setupOptions(title: String?, firstOption: String?, secondOption: String?, listener: ChoiceDialogCallback?) =
        configure(title, null, firstOption, secondOption, listener)

    override fun initView() {
        setCancelable(false)
        (binding as ProfileInfoBinding).run {
            // The layout's setters are crossed: caption is the title, headline the left button and
            // subtitle the right one.
            setCaption(content)
            setHeadline(leftButton)
            setSubtitle(rightButton)
            setVisible(!rightButton.isNullOrEmpty())
            setEnabled(isLeftAction ?: false)
            primaryText.setOnClickListener { buttonCallback?.onCancel() ?: dismiss() }
            secondaryText.setOnClickListener { buttonCallback?.onConfirm() ?: dismiss() }
            avatarView.setOnClickListener { dismiss() }
        }
    }

    interface ChoiceDialogCallback {
        fun onCancel()
        fun onConfirm()
    }
}
