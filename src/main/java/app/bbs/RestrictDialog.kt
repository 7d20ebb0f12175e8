package app.bbs

import android.app.AlertDialog
import android.content.Context

/**
 * Tells a restricted user that posting is closed: the given message, then the date the restriction
 * ends (setDate, before show).
 */
class RestrictDialog(context: Context, private val messageRes: Int) : AlertDialog(context) {
    init {
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> dismiss() }
    }

    fun setDate(date: String) {
        setMessage(context.getString(messageRes) + "\n" + date)
    }
}
