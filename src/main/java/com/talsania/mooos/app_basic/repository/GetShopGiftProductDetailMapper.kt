package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.ShopProduct

internal object GetShopGiftProductDetailMapper : e_2<CustomerRepository.Api.ShopGiftProductDetailResponse, ShopProduct.Gift> {

    /**
     * Returns the gift detail held in data with no further mapping applied.
     */
    override fun apply(input: CustomerRepository.Api.ShopGiftProductDetailResponse): ShopProduct.Gift =
        input.data
}
