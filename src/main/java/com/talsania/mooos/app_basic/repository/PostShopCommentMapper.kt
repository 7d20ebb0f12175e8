/*
 * Unwraps a single comment response into the Comment held in its data field, for use as a
 * stateless RxJava map function.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Comments
import io.reactivex.rxjava3.functions.Function

object PostShopCommentMapper :
    Function<CustomerRepository.Api.SingleCommentResponse, Comments.Comment> {
    override fun apply(it: CustomerRepository.Api.SingleCommentResponse): Comments.Comment =
        it.data
}
