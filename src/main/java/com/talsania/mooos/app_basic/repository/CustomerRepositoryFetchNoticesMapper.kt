package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.NoticeData
import e6.e_2

internal object CustomerRepositoryFetchNoticesMapper : e_2<CustomerRepository.Api.NoticesResponse, NoticeData> {
    /**
     * Returns the NoticeData wrapper from data, not a bare list of notices.
     */
    override fun apply(response: CustomerRepository.Api.NoticesResponse): NoticeData {
        return response.data
    }
}
