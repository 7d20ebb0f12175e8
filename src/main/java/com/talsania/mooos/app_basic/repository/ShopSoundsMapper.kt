/*
 * Rx mapping function that unwraps a shop sounds response to its data field, returned as one
 * ShopSounds value.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ShopSounds

private object ShopSoundsMapper :
    Function<CustomerRepository.Api.ShopSoundsResponse, ShopSounds> {
    override fun apply(it: CustomerRepository.Api.ShopSoundsResponse) =
        it.data
}
