package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Notice
import e6.e_2

internal object CustomerRepositoryFetchNoticeMapper : e_2<CustomerRepository.Api.NoticeResponse, Notice> {
    /**
     * Returns the single Notice in data; lists use the NoticesMapper instead.
     */
    override fun apply(response: CustomerRepository.Api.NoticeResponse): Notice {
        return response.data
    }
}
