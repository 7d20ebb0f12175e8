/*
 * On each click signal, reads the current home event from the view model and compares its end time
 * with the clock. A running event is passed under KEY_HOME_EVENT_DATA as a Serializable extra to
 * HomeEventActivity and then marked read; otherwise the fragment shows the expired message.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.content.Intent
import com.talsania.mooos.app_basic.view.main.home.event.HomeEventActivity
import app.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer
import ui.currentTimeMillis
import java.io.Serializable

internal class HomeEventClickObserver(
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        onHomeEventClick()
    }

    /** Opens the event while it is still running, otherwise tells the user it has ended. */
    private fun onHomeEventClick() {
        // A missing event or end time gives 0, which is never after the current time, so it counts
        // as ended. Example: an endAt one minute ahead opens the activity.
        val endTime = viewModel.getHomeEvent().value?.endAt?.toInstant()?.toEpochMilli() ?: 0L
        if (endTime > currentTimeMillis()) {
            fragment.requireActivity().startActivity(
                Intent(fragment.requireContext(), HomeEventActivity::class.java)
                    .apply { putExtra("KEY_HOME_EVENT_DATA", viewModel.getHomeEvent().value as Serializable?) }
            )
            // Marking read happens only after the start request, and only for running events.
            viewModel.markEventRead()
        } else {
            fragment.showEventExpired()
        }
    }
}
