package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.BelveTixDetail
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchBelveTixDetailMapper : Function<CustomerRepository.Api.BelveTixDetailResponse, BelveTixDetail> {
    /**
     * Returns the BelveTixDetail from data; no fields are merged or checked.
     */
    override fun apply(response: CustomerRepository.Api.BelveTixDetailResponse): BelveTixDetail {
        return response.data
    }
}
