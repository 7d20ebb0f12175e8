/*
 * Unwraps a MyPageResponse into its MyPage by returning data as is, and the result is not stored
 * anywhere here.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.MyPage
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchMyPageMapper : Function<CustomerRepository.Api.MyPageResponse, MyPage> {
    override fun apply(response: CustomerRepository.Api.MyPageResponse): MyPage {
        return response.data
    }
}
