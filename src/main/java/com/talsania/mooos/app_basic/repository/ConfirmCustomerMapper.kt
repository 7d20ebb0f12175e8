/*
 * RxJava mapper that unwraps a ConfirmCustomerResponse and emits only its data field, the
 * ConfirmCustomerProfile, dropping the surrounding envelope.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ConfirmCustomerProfile

import io.reactivex.rxjava3.functions.Function

internal object ConfirmCustomerMapper :
    Function<AuthRepository.Api.ConfirmCustomerResponse, ConfirmCustomerProfile> {
    override fun apply(it: AuthRepository.Api.ConfirmCustomerResponse) = it.data
}
