/*
 * Unwraps a Profile response into its CustomerSelf by returning the data field, with no fields
 * checked or changed.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchProfileMapper : Function<CustomerRepository.Api.Profile, CustomerSelf> {
    override fun apply(response: CustomerRepository.Api.Profile): CustomerSelf {
        return response.data
    }
}
