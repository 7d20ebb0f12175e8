package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Comments
import e6.e_2

internal object CustomerRepositoryFetchSingleCommentMapper :
    e_2<CustomerRepository.Api.SingleCommentResponse, Comments.Comment> {
    /**
     * Yields one Comments.Comment from data, not the Comments wrapper type.
     */
    override fun apply(response: CustomerRepository.Api.SingleCommentResponse): Comments.Comment {
        return response.data
    }
}
