/*
 * Rx mapping function that unwraps a ShopProductWelneRiaResponse to its data field, typed as the
 * ShopProduct.Sound variant.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ShopProduct

private object ShopProductWelneRiaMapper :
    Function<CustomerRepository.Api.ShopProductWelneRiaResponse, ShopProduct.Sound> {
    override fun apply(it: CustomerRepository.Api.ShopProductWelneRiaResponse) = it.data
}
