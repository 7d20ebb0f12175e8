package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.AuthenticateX

internal object AuthenticateXMapper : e_2<CustomerRepository.Api.AuthenticateXResponse, AuthenticateX> {

    /**
     * Hands back the data field of the response unchanged, with no extra checks.
     */
    override fun apply(input: CustomerRepository.Api.AuthenticateXResponse): AuthenticateX =
        input.data
}
