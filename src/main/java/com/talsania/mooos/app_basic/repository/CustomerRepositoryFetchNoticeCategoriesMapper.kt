package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Categories
import e6.e_2

internal object CustomerRepositoryFetchNoticeCategoriesMapper :
    e_2<CustomerRepository.Api.NoticeCategoriesResponse, List<Categories>> {
    /**
     * Returns the Categories list from data unchanged, empty included, order kept.
     */
    override fun apply(response: CustomerRepository.Api.NoticeCategoriesResponse): List<Categories> {
        return response.data
    }
}
