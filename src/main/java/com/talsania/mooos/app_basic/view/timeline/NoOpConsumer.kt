/*
 * Takes a Unit argument and does nothing, for callers that need a callback.
 */
package com.talsania.mooos.app_basic.view.timeline

object NoOpConsumer : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
    }
}
