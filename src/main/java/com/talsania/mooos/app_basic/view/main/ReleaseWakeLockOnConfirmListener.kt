/*
 * On confirm, dismisses its dialog and then calls the activity's releaseWakeLock, in that order.
 */
package com.talsania.mooos.app_basic.view.main

import dialog.ConfirmDialog

class ReleaseWakeLockOnConfirmListener(
    private val dialog: ConfirmDialog,
    private val activity: MainActivity,
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        dialog.dismiss()
        activity.releaseWakeLock()
    }
}
