/*
 * Unwraps an AuthenticateX response for use as an RxJava mapping function, returning only its data
 * payload and dropping the envelope.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.AuthenticateX

internal object AuthenticateXMapper : Function<CustomerRepository.Api.AuthenticateXResponse, AuthenticateX> {

    override fun apply(input: CustomerRepository.Api.AuthenticateXResponse): AuthenticateX =
        input.data
}
