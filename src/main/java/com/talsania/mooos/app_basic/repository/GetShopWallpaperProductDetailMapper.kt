package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.ShopProduct
import e6.e_2

/**
 * Returns the wallpaper detail from the response data; no fields are altered here.
 */
object GetShopWallpaperProductDetailMapper :
    e_2<CustomerRepository.Api.ShopWallpaperProductDetailResponse, ShopProduct.WallPaper> {
    override fun apply(it: CustomerRepository.Api.ShopWallpaperProductDetailResponse): ShopProduct.WallPaper =
        it.data
}
