/*
 * Unwraps a shop sounds response into the ShopSounds value held in its data field.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopSounds
import io.reactivex.rxjava3.functions.Function

object GetShopSoundsMapper :
    Function<CustomerRepository.Api.ShopSoundsResponse, ShopSounds> {
    override fun apply(it: CustomerRepository.Api.ShopSoundsResponse): ShopSounds =
        it.data
}
