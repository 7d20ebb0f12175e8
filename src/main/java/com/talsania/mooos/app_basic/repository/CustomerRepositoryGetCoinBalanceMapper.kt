/*
 * Unwraps a CoinBalanceResponse into the CoinBalance it carries by returning its data field, with
 * no amounts checked or converted.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CoinBalance
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryGetCoinBalanceMapper : Function<CustomerRepository.Api.CoinBalanceResponse, CoinBalance> {
    override fun apply(response: CustomerRepository.Api.CoinBalanceResponse): CoinBalance {
        return response.data
    }
}
