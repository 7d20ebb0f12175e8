/*
 * Rx Consumer that clears the view model's NFC request state on each Unit it receives.
 */
package com.talsania.mooos.app_basic.view.main

import io.reactivex.rxjava3.functions.Consumer

internal class ResetStateConsumer(private val viewModel: MainViewModel) : Consumer<Unit> {
    override fun accept(t: Unit) = viewModel.resetState()
}
