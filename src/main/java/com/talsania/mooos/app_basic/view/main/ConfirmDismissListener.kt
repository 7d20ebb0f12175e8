/*
 * Closes its ConfirmDialog when the user confirms, with no other effect.
 */
package com.talsania.mooos.app_basic.view.main

import dialog.ConfirmDialog

class ConfirmDismissListener(
    private val dialog: ConfirmDialog,
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
