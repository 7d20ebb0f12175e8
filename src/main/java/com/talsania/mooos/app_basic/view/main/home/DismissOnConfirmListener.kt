/*
 * Message dialog listener whose confirm action only dismisses the dialog it was built with.
 */
package com.talsania.mooos.app_basic.view.main.home

import app.dialog2.MessageDialog

internal class DismissOnConfirmListener(private val dialog: MessageDialog) :
    MessageDialog.MessageListener {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
