/*
 * Confirm handler that just dismisses its dialog, with no view model call afterwards.
 */
package com.talsania.mooos.app_basic.view.main.home

import app.dialog2.MessageDialog

internal class DismissOnConfirmListener2(private val dialog: MessageDialog) :
    MessageDialog.MessageListener {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
