/*
 * Wraps the data of a HomePopUpResponse with optionalOf and returns the resulting Optional in
 * place of the bare value.
 */
package com.talsania.mooos.app_basic.repository

import app.util.Optional
import app.util.optionalOf
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchHomePopUpMapper : Function<CustomerRepository.Api.HomePopUpResponse, Optional> {
    override fun apply(response: CustomerRepository.Api.HomePopUpResponse): Optional {
        return optionalOf(response.data)
    }
}
