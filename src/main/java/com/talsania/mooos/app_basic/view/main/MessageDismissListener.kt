/*
 * Closes its MessageDialog when the user confirms, with no other effect.
 */
package com.talsania.mooos.app_basic.view.main

import app.dialog2.MessageDialog

class MessageDismissListener(
    private val dialog: MessageDialog,
) : MessageDialog.MessageListener {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
