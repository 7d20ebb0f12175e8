/*
 * Builds a MessageDialog on the receiving Activity about the website and returns it; confirming
 * dismisses the dialog, then starts an ACTION_VIEW intent for a fixed URL from that activity.
 */
package app.sociallinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.dialog2.MessageDialog
import app.resources.AppStyles
import resources.StringIds

fun Activity.showWebsiteDialog(): MessageDialog{
    val messageDialog = MessageDialog(this, AppStyles.DialogTheme)
    messageDialog.update(
        title = getString(StringIds.website_dialog_title),
        message = getString(StringIds.website_dialog_message) ,
        listener = object: MessageDialog.MessageListener {
            override fun onConfirm() {
                messageDialog.dismiss()
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse("https://www.app.example/")
                // The qualified this is the Activity receiver, since an unqualified this here
                // would be the listener object.
                this@showWebsiteDialog.startActivity(intent)
            }

        },
        showClose = false,
        cancelable = true
    )
    return messageDialog
}
