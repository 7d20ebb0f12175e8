/*
 * On confirm, closes the message dialog and then clears the home event held by the fragment's view
 * model.
 */
package com.talsania.mooos.app_basic.view.main.home

import app.dialog2.MessageDialog

internal class DismissAndRefreshListener(
    private val dialog: MessageDialog,
    private val fragment: HomeFragment,
) : MessageDialog.MessageListener {
    override fun onConfirm() {
        dialog.dismiss()
        fragment.viewModel.clearHomeEvent()
    }
}
