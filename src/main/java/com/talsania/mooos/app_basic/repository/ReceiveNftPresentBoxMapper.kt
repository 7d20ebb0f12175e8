/*
 * Rx mapping function that unwraps an NFT received response to its data, typed as
 * AuthRepository.Api.StatusWallet.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function

private object ReceiveNftPresentBoxMapper :
    Function<CustomerRepository.Api.NftReceivedResponse, AuthRepository.Api.StatusWallet> {
    override fun apply(it: CustomerRepository.Api.NftReceivedResponse) =
        it.data
}
