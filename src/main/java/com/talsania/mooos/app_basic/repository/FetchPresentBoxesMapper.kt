/*
 * Unwraps the present-boxes response for use as an RxJava mapping function, returning its data
 * payload as a PresentBox list.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.PresentBox

internal object FetchPresentBoxesMapper : Function<CustomerRepository.Api.PresentBoxesResponse, List<PresentBox>> {

    override fun apply(input: CustomerRepository.Api.PresentBoxesResponse): List<PresentBox> =
        input.data
}
