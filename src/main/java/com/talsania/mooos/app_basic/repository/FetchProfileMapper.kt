/*
 * Unwraps the Profile response for use as an RxJava mapping function, returning its data payload
 * as a CustomerSelf.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.CustomerSelf

internal object FetchProfileMapper : Function<CustomerRepository.Api.Profile, CustomerSelf> {

    override fun apply(input: CustomerRepository.Api.Profile): CustomerSelf =
        input.data
}
