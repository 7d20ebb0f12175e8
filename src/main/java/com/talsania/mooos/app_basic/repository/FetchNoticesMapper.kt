package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.NoticeData

internal object FetchNoticesMapper : e_2<CustomerRepository.Api.NoticesResponse, NoticeData> {

    /**
     * Returns the NoticeData held in data unchanged, keeping its structure intact.
     */
    override fun apply(input: CustomerRepository.Api.NoticesResponse): NoticeData =
        input.data
}
