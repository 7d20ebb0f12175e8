package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.Categories

internal object FetchNoticeCategoriesMapper :
    e_2<CustomerRepository.Api.NoticeCategoriesResponse, List<Categories>> {

    /**
     * Returns the category list from data directly; it is not copied here.
     */
    override fun apply(
        input: CustomerRepository.Api.NoticeCategoriesResponse
    ): List<Categories> =
        input.data
}
