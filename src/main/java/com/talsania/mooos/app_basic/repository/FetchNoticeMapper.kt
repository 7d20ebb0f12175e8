/*
 * Unwraps a single-notice response for use as an RxJava mapping function, returning only its
 * Notice payload.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.Notice

internal object FetchNoticeMapper : Function<CustomerRepository.Api.NoticeResponse, Notice> {

    override fun apply(input: CustomerRepository.Api.NoticeResponse): Notice =
        input.data
}
