/*
 * Rx mapping function that unwraps a Profile response to its data field, returned as a
 * CustomerSelf.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.CustomerSelf

private object UpdateProfileMapper :
    Function<CustomerRepository.Api.Profile, CustomerSelf> {
    override fun apply(it: CustomerRepository.Api.Profile) = it.data
}
