/*
 * Unwraps a wallpaper product detail response into its wallpaper product, for use as a stateless
 * RxJava map function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import io.reactivex.rxjava3.functions.Function

object GetShopWallpaperProductDetailMapper :
    Function<CustomerRepository.Api.ShopWallpaperProductDetailResponse, ShopProduct.WallPaper> {
    override fun apply(it: CustomerRepository.Api.ShopWallpaperProductDetailResponse): ShopProduct.WallPaper =
        it.data
}
