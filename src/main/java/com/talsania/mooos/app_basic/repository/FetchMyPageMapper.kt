/*
 * Unwraps the my-page response for use as an RxJava mapping function, returning its data payload
 * as a MyPage.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.MyPage

internal object FetchMyPageMapper :
    Function<CustomerRepository.Api.MyPageResponse, MyPage> {

    override fun apply(
        input: CustomerRepository.Api.MyPageResponse
    ): MyPage =
        input.data
}
