package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.CoinBalance

internal object GetCoinBalanceMapper : e_2<CustomerRepository.Api.CoinBalanceResponse, CoinBalance> {

    /**
     * Returns the CoinBalance held in data directly, without any recalculation.
     */
    override fun apply(input: CustomerRepository.Api.CoinBalanceResponse): CoinBalance =
        input.data
}
