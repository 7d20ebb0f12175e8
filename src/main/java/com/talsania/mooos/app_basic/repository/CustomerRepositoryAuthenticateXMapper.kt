/*
 * Unwraps an AuthenticateXResponse into the AuthenticateX it carries by returning the data field
 * unchanged, so it can serve as an RxJava map step.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.AuthenticateX
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryAuthenticateXMapper : Function<CustomerRepository.Api.AuthenticateXResponse, AuthenticateX> {
    override fun apply(response: CustomerRepository.Api.AuthenticateXResponse): AuthenticateX {
        return response.data
    }
}
