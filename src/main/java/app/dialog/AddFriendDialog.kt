/*
 * Dialog that reports an add-friend outcome by binding a name and a FriendStatus into its layout.
 * bind stores them with the cancel flag, and initView copies them into the binding, so bind must
 * come first. Both buttons lead to one confirm path, which dismisses and then runs the callback
 * set by setOnConfirm.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.databinding.ActionBinding
import app.resources.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class AddFriendDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override val layoutId = R.layout.dialog_add_friend
    private var cancelable = false
    private var onConfirm: () -> Unit = { defaultAction() }
    private var friendName: String? = null
    private var status: FriendStatus? = null

    enum class FriendStatus {
        NOT_SUPPORTED,
        NOT_ENABLED,
        NOT_EXIST,
        ERROR_ADD_FRIEND
    }

    private fun defaultAction() {}

    private fun confirm() {
        dismiss()
        onConfirm()
    }

    private fun onConfirmClick(view: View) {
        confirm()
    }

    private fun onCloseClick(view: View) {
        // Closing also runs the confirm callback, so the caller sees the same result from either
        // button.
        confirm()
    }


    fun setOnConfirm(callback: () -> Unit) {
        onConfirm = callback
    }

    override fun initView() {
        setCancelable(cancelable)

        if (AppDisplayConfig.isWideLayout()) {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        binding.run {
            this as ActionBinding
            text = friendName
            handler = status
            confirmButton.setOnClickListener { onConfirmClick(it) }
            closeButton.setOnClickListener { onCloseClick(it) }
        }
    }

    /**
     * friendName defaults to an empty string here, but the field starts as null, so the binding
     * sees null only if bind is never called or null is passed.
     */
    fun bind(cancelable: Boolean = false, status: FriendStatus? = null, friendName: String? = "") {
        this.cancelable = cancelable
        this.status = status
        this.friendName = friendName
    }
}
