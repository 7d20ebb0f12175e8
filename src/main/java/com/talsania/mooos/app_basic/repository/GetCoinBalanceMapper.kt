/*
 * Unwraps the coin-balance response for use as an RxJava mapping function, returning its data
 * payload as a CoinBalance.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.CoinBalance

internal object GetCoinBalanceMapper : Function<CustomerRepository.Api.CoinBalanceResponse, CoinBalance> {

    override fun apply(input: CustomerRepository.Api.CoinBalanceResponse): CoinBalance =
        input.data
}
