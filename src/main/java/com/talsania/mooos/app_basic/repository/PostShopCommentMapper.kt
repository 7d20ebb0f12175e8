package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Comments
import e6.e_2

/**
 * Returns the newly posted comment from the single-comment response's data.
 */
object PostShopCommentMapper :
    e_2<CustomerRepository.Api.SingleCommentResponse, Comments.Comment> {
    override fun apply(it: CustomerRepository.Api.SingleCommentResponse): Comments.Comment =
        it.data
}
