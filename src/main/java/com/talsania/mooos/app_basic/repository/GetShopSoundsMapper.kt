package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopSounds
import e6.e_2

/**
 * Unwraps ShopSounds from the response data without any transformation.
 */
object GetShopSoundsMapper :
    e_2<CustomerRepository.Api.ShopSoundsResponse, ShopSounds> {
    override fun apply(it: CustomerRepository.Api.ShopSoundsResponse): ShopSounds =
        it.data
}
