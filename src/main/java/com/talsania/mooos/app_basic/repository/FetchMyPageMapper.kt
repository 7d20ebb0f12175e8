package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.MyPage

internal object FetchMyPageMapper :
    e_2<CustomerRepository.Api.MyPageResponse, MyPage> {

    /**
     * Returns the MyPage held in data as is, with no fallback applied.
     */
    override fun apply(
        input: CustomerRepository.Api.MyPageResponse
    ): MyPage =
        input.data
}
