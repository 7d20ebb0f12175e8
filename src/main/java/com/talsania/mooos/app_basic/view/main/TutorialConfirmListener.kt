/*
 * On confirm, closes its dialog and then has the activity show the tutorial sheet.
 */
package com.talsania.mooos.app_basic.view.main

import dialog.ConfirmDialog

class TutorialConfirmListener(
    private val dialog: ConfirmDialog,
    private val activity: MainActivity,
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        dialog.dismiss()
        activity.showTutorialSheet()
    }
}
