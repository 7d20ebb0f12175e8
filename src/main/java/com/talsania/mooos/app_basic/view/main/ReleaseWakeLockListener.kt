/*
 * On confirm, closes its dialog first and then has the activity release its wake lock.
 */
package com.talsania.mooos.app_basic.view.main

import dialog.ConfirmDialog

class ReleaseWakeLockListener(
    private val dialog: ConfirmDialog,
    private val activity: MainActivity,
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        dialog.dismiss()
        activity.releaseWakeLock()
    }
}
