package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetShopImageProductDetailMapper : e_2<CustomerRepository.Api.ShopImageProductDetailResponse, ShopProduct.Image> {

    /**
     * Returns the image detail held in data with no further mapping applied.
     */
    override fun apply(input: CustomerRepository.Api.ShopImageProductDetailResponse): ShopProduct.Image =
        input.data
}
