/*
 * RxJava mapper that unwraps the verify-confirmation-token response envelope and emits only its
 * CustomerSelf data field.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf

import io.reactivex.rxjava3.functions.Function

internal object VerifyConfirmationTokenMapper :
    Function<AuthRepository.Api.VerifyConfirmationTokenResponse, CustomerSelf> {
    override fun apply(it: AuthRepository.Api.VerifyConfirmationTokenResponse) = it.data
}
