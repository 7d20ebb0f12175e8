/*
 * On confirm, sends the stored NFC event request through the view model, acquires the activity's
 * wake lock, then closes the dialog.
 */
package com.talsania.mooos.app_basic.view.main

import dialog.ConfirmDialog

class NfcEventConfirmListener(
    private val viewModel: MainViewModel,
    private val activity: MainActivity,
    private val dialog: ConfirmDialog,
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        viewModel.requestNfcEvent()
        activity.wakeLock.acquire()
        dialog.dismiss()
    }
}
