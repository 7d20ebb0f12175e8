/*
 * Handles the confirm action of a message dialog by closing the dialog and then navigating back
 * from the fragment.
 */
package com.talsania.mooos.app_basic.view.login

import androidx.navigation.fragment.findNavController
import app.dialog2.MessageDialog

class ConfirmDialogListener(private val messageDialog: MessageDialog, private val fragment: SendResetPasswordEmailFragment) : MessageDialog.MessageListener {

    override fun onConfirm() {
        messageDialog.dismiss()
        // Navigation runs only after the dialog is dismissed, returning to the previous
        // destination on the fragment's back stack.
        fragment.findNavController().popBackStack()
    }

}
