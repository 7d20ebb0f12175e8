/*
 * Unwraps the home-menu response for use as an RxJava mapping function, returning its data payload
 * as a HomeMenu.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.HomeMenu

internal object FetchHomeMenuMapper : Function<CustomerRepository.Api.HomeMenuResponse, HomeMenu> {

    override fun apply(input: CustomerRepository.Api.HomeMenuResponse): HomeMenu =
        input.data
}
