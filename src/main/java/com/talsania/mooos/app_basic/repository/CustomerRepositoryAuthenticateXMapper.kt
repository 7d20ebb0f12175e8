package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.AuthenticateX
import e6.e_2

/**
 * Returns the AuthenticateX from data exactly as the response holds it.
 */
internal object CustomerRepositoryAuthenticateXMapper : e_2<CustomerRepository.Api.AuthenticateXResponse, AuthenticateX> {
    override fun apply(response: CustomerRepository.Api.AuthenticateXResponse): AuthenticateX {
        return response.data
    }
}
