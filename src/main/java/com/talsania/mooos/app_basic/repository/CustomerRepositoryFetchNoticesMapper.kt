/*
 * Unwraps a NoticesResponse into its NoticeData by returning the data field, with no filtering or
 * reordering done here.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.NoticeData
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchNoticesMapper : Function<CustomerRepository.Api.NoticesResponse, NoticeData> {
    override fun apply(response: CustomerRepository.Api.NoticesResponse): NoticeData {
        return response.data
    }
}
