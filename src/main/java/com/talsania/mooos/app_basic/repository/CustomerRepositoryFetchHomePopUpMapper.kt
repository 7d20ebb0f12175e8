package com.talsania.mooos.app_basic.repository

import F5.p_2
import F5.q_2
import e6.e_2

internal object CustomerRepositoryFetchHomePopUpMapper : e_2<CustomerRepository.Api.HomePopUpResponse, q_2<*>> {
    /**
     * Return type is star-projected, so callers get no q_2 type argument.
     */
    override fun apply(response: CustomerRepository.Api.HomePopUpResponse): q_2<*> {
        return p_2.x(response.data)
    }
}
