/*
 * Unwraps a NoticeResponse into the single Notice it carries by returning its data field as is.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Notice
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchNoticeMapper : Function<CustomerRepository.Api.NoticeResponse, Notice> {
    override fun apply(response: CustomerRepository.Api.NoticeResponse): Notice {
        return response.data
    }
}
