/*
 * Unwraps a Profile response into the CustomerSelf held in its data property, as an RxJava mapping
 * Function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryUpdateProfile3 : Function<CustomerRepository.Api.Profile, CustomerSelf> {

    override fun apply(it: CustomerRepository.Api.Profile): CustomerSelf = it.data
}
