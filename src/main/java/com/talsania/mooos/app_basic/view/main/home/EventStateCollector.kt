/*
 * Receives each HomeEventState from a flow and, for a Loaded state, tells the fragment that the
 * event state has changed.
 */
package com.talsania.mooos.app_basic.view.main.home

import kotlinx.coroutines.flow.FlowCollector
import state.HomeEventState

internal class EventStateCollector(private val fragment: HomeFragment) :
    FlowCollector<HomeEventState> {
    override suspend fun emit(value: HomeEventState): Unit = when (value) {
        is HomeEventState.Loaded -> fragment.onEventStateChanged()
    }
}
