/*
 * Handles the buttons of a home pop-up. On both confirm and cancel, when asked to dismiss and the
 * pop-up has an id, it tells the view model to dismiss that pop-up. Confirm then opens the target
 * inside the app or in the browser.
 */
package com.talsania.mooos.app_basic.view.main.home

import com.talsania.mooos.app_basic.entity.HomePopUp
import com.talsania.mooos.app_basic.entity.HomePopUpTarget
import app.homepopup.HomePopUpDialog
import ui.openUrl

internal class PopUpActionListener(
    private val popUp: HomePopUp,
    private val fragment: HomeFragment,
) : HomePopUpDialog.Listener {
    override fun onConfirm(dismiss: Boolean) {
        if (dismiss) popUp.id?.let { fragment.viewModel.dismissPopUp(it) }
        // Targets other than these two, and a browser target without a URL, do nothing beyond the
        // dismissal.
        when (HomePopUpTarget.getHomePopUpTargetByString(popUp.openTarget)) {
            HomePopUpTarget.INSIDE_APP -> fragment.openInsideApp(popUp)
            HomePopUpTarget.BROWSER -> popUp.sourceUrl?.let { fragment.requireContext().openUrl(it) }
            else -> {}
        }
    }

    override fun onCancel(dismiss: Boolean) {
        if (dismiss) popUp.id?.let { fragment.viewModel.dismissPopUp(it) }
    }
}
