package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf

import e6.e_2

internal object VerifyConfirmationTokenMapper :
    e_2<AuthRepository.Api.VerifyConfirmationTokenResponse, CustomerSelf> {
    /**
     * Unwraps the response, returning only its data field as the customer.
     */
    override fun apply(it: AuthRepository.Api.VerifyConfirmationTokenResponse) = it.data
}
