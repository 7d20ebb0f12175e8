/*
 * When the present box dialog closes, clears the cached my-page state and then loads it again.
 */
package com.talsania.mooos.app_basic.view.main.home

import app.home.HomeViewModel

internal class MyPageDialogListener(private val viewModel: HomeViewModel) :
    PresentBoxFragment.DismissListener {
    override fun onDismiss() {
        viewModel.clearMyPageState()
        viewModel.loadMyPage()
    }
}
