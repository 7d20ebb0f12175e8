/*
 * Unwraps a PresentBoxesResponse into its list of PresentBox entries by returning data as is,
 * keeping order and any empty list.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.PresentBox
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchPresentBoxesMapper :
    Function<CustomerRepository.Api.PresentBoxesResponse, List<PresentBox>> {
    override fun apply(response: CustomerRepository.Api.PresentBoxesResponse): List<PresentBox> {
        return response.data
    }
}
