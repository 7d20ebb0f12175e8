/*
 * On each signal, opens a PresentBoxFragment in the fragment's child fragment manager. The current
 * my-page value goes in as the BUNDLE_MY_PAGE argument, and a listener reloads my-page when the
 * dialog is dismissed.
 */
package com.talsania.mooos.app_basic.view.main.home

import androidx.core.os.bundleOf
import app.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

internal class MyPageDialogObserver(
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        showMyPageDialog()
    }

    fun showMyPageDialog() {
        PresentBoxFragment()
            .apply {
                arguments = bundleOf("BUNDLE_MY_PAGE" to viewModel.myPage.value)
                setListener(MyPageDialogListener(viewModel))
            }.show(fragment.childFragmentManager, null)
    }
}
