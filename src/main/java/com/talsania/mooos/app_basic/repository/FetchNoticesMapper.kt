/*
 * Unwraps the notices response for use as an RxJava mapping function, returning its data payload
 * as NoticeData.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.NoticeData

internal object FetchNoticesMapper : Function<CustomerRepository.Api.NoticesResponse, NoticeData> {

    override fun apply(input: CustomerRepository.Api.NoticesResponse): NoticeData =
        input.data
}
