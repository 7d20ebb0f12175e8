package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CoinBalance
import e6.e_2

internal object CustomerRepositoryGetCoinBalanceMapper : e_2<CustomerRepository.Api.CoinBalanceResponse, CoinBalance> {
    /**
     * Returns the CoinBalance from data with no conversion or rounding.
     */
    override fun apply(response: CustomerRepository.Api.CoinBalanceResponse): CoinBalance {
        return response.data
    }
}
