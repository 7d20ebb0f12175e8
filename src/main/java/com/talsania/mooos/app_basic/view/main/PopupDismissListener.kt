/*
 * Closes its ConfirmPopup when the user confirms, with no other effect.
 */
package com.talsania.mooos.app_basic.view.main

import popup.ConfirmPopup

class PopupDismissListener(
    private val dialog: ConfirmPopup,
) : ConfirmPopup.OnConfirmListener {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
