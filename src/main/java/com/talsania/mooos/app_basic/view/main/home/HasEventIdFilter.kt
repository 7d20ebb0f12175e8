/*
 * RxJava filter that lets a signal pass only when the view model's current home event exists and
 * has a non-null id.
 */
package com.talsania.mooos.app_basic.view.main.home

import app.home.HomeViewModel
import io.reactivex.rxjava3.functions.Predicate

internal class HasEventIdFilter(private val viewModel: HomeViewModel) : Predicate<Unit> {
    override fun test(t: Unit): Boolean = hasEventId()

    fun hasEventId(): Boolean {
        return viewModel.getHomeEvent().value?.id != null
    }
}
