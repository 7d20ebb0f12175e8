package com.talsania.mooos.app_basic.repository

import e6.e_2

internal object CreateWalletMapper :
    e_2<AuthRepository.Api.ResponseCreateWallet, AuthRepository.Api.StatusWallet> {
    /**
     * Unwraps the response, returning only its data field as the wallet status.
     */
    override fun apply(it: AuthRepository.Api.ResponseCreateWallet) = it.data
}
