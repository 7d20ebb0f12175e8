/*
 * Unwraps a NoticeCategoriesResponse into its list of Categories by returning the data field, so
 * order and an empty list pass through.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Categories
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchNoticeCategoriesMapper :
    Function<CustomerRepository.Api.NoticeCategoriesResponse, List<Categories>> {
    override fun apply(response: CustomerRepository.Api.NoticeCategoriesResponse): List<Categories> {
        return response.data
    }
}
