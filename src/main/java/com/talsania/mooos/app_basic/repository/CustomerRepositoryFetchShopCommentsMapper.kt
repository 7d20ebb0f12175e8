package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Comments
import e6.e_2

internal object CustomerRepositoryFetchShopCommentsMapper : e_2<CustomerRepository.Api.CommentsResponse, Comments> {
    /**
     * Returns the whole Comments data; single comments use FetchSingleCommentMapper.
     */
    override fun apply(response: CustomerRepository.Api.CommentsResponse): Comments {
        return response.data
    }
}
