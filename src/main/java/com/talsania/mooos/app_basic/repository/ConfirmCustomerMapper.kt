package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ConfirmCustomerProfile

import e6.e_2

internal object ConfirmCustomerMapper :
    e_2<AuthRepository.Api.ConfirmCustomerResponse, ConfirmCustomerProfile> {
    /**
     * Unwraps the response, returning only its data field as the profile.
     */
    override fun apply(it: AuthRepository.Api.ConfirmCustomerResponse) = it.data
}
