package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.BelveTixDetail
import e6.e_2

internal object CustomerRepositoryFetchBelveTixDetailMapper : e_2<CustomerRepository.Api.BelveTixDetailResponse, BelveTixDetail> {
    /**
     * Returns the BelveTixDetail from data; no fields are merged or checked.
     */
    override fun apply(response: CustomerRepository.Api.BelveTixDetailResponse): BelveTixDetail {
        return response.data
    }
}
