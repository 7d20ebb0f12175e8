/*
 * On each click signal, navigates from home to the timeline for the current top event and then
 * marks the top event read.
 */
package com.talsania.mooos.app_basic.view.main.home

import androidx.navigation.fragment.findNavController
import app.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

internal class TopEventClickObserver(
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        onTopEventClick()
    }

    fun onTopEventClick() {
        val event = viewModel.getTopEvent().value

        // With no top event the click does nothing; an event without an id still navigates, with a
        // null eventId.
        if (event != null) {
            fragment.findNavController().navigate(
                HomeFragmentDirections.toTimeline(eventId = event.id?.toString()),
            )
            viewModel.markTopEventRead()
        }
    }
}
