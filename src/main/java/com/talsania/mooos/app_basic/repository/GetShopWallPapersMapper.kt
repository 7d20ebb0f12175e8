package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopWallpapers
import e6.e_2

/**
 * Unwraps ShopWallpapers from the response data without any transformation.
 */
object GetShopWallPapersMapper :
    e_2<CustomerRepository.Api.ShopWallpapersResponse, ShopWallpapers> {
    override fun apply(it: CustomerRepository.Api.ShopWallpapersResponse): ShopWallpapers =
        it.data
}
