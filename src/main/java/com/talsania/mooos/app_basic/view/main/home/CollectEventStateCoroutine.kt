package com.talsania.mooos.app_basic.view.main.home

import kotlinx.coroutines.CoroutineScope

/** Collects the event states of [fragment] until the calling scope is cancelled. */
internal fun collectEventStateCoroutine(fragment: HomeFragment): suspend CoroutineScope.() -> Unit = {
    fragment.activityViewModel.eventStates().collect(EventStateCollector(fragment))
}
