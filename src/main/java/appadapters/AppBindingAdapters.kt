@file:JvmName("AppBindingAdapters")

package appadapters

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.binding.style.setButtonText
import app.binding.style.setErrorText
import app.dialog.AddFriendDialog

/**
 * The add-friend dialog's button and label. FriendStatus has the same values as the other
 * add-friend dialog's ErrorType, whose adapters pick the texts.
 */
fun AppCompatButton.setButtonHandler(status: AddFriendDialog.FriendStatus?) =
    setButtonText(status?.let { app.dialog2.AddFriendDialog.ErrorType.valueOf(it.name) })

fun AppCompatTextView.setLabelText(status: AddFriendDialog.FriendStatus?, text: String?) =
    setErrorText(status?.let { app.dialog2.AddFriendDialog.ErrorType.valueOf(it.name) }, text)
