package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.Notice

internal object FetchNoticeMapper : e_2<CustomerRepository.Api.NoticeResponse, Notice> {

    /**
     * Returns the single Notice held in data, with no fallback for absence.
     */
    override fun apply(input: CustomerRepository.Api.NoticeResponse): Notice =
        input.data
}
