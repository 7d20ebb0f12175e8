/*
 * Unwraps a shop wallpapers response into the ShopWallpapers value held in its data field.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopWallpapers
import io.reactivex.rxjava3.functions.Function

object GetShopWallPapersMapper :
    Function<CustomerRepository.Api.ShopWallpapersResponse, ShopWallpapers> {
    override fun apply(it: CustomerRepository.Api.ShopWallpapersResponse): ShopWallpapers =
        it.data
}
