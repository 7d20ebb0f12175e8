package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.BelveTix
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchStampRalliesMapper : Function<CustomerRepository.Api.StampRalliesResponse, List<BelveTix>> {
    /**
     * BelveTix list from data, returned as is, including an empty one.
     */
    override fun apply(response: CustomerRepository.Api.StampRalliesResponse): List<BelveTix> {
        return response.data
    }
}
