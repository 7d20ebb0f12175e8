/*
 * On each click signal, either shows the scratch-disabled message or navigates from home to the
 * scratch screen.
 */
package com.talsania.mooos.app_basic.view.main.home

import androidx.navigation.fragment.findNavController
import app.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

internal class ScratchClickObserver(
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        onScratchClick()
    }

    fun onScratchClick() {
        // Only an explicit true blocks; a null or false flag lets the navigation happen.
        if (viewModel.isScratchDisabled.value == true) {
            fragment.showScratchDisabled()
        } else {
            fragment.findNavController()
                .navigate(HomeFragmentDirections.toScratch())
        }
    }
}
