/*
 * Maps a home-event response to its HomeEvent; a null payload becomes a HomeEvent with all six
 * fields null, so the result is never null.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.HomeEvent

internal object FetchHomeEventMapper :
    Function<CustomerRepository.Api.HomeEventResponse, HomeEvent> {

    override fun apply(
        input: CustomerRepository.Api.HomeEventResponse
    ): HomeEvent =
        input.data ?: HomeEvent(null, null, null, null, null, null)
}
