/*
 * Unwraps the notice-categories response for use as an RxJava mapping function, returning its data
 * payload, a list of Categories, as it stands.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.Categories

internal object FetchNoticeCategoriesMapper :
    Function<CustomerRepository.Api.NoticeCategoriesResponse, List<Categories>> {

    override fun apply(
        input: CustomerRepository.Api.NoticeCategoriesResponse
    ): List<Categories> =
        input.data
}
