/*
 * RxJava mapper that unwraps the create-wallet response envelope and emits only its StatusWallet
 * data.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function

internal object CreateWalletMapper :
    Function<AuthRepository.Api.ResponseCreateWallet, AuthRepository.Api.StatusWallet> {
    override fun apply(it: AuthRepository.Api.ResponseCreateWallet) = it.data
}
