/*
 * Unwraps a SingleCommentResponse into one Comments.Comment by returning data as is, reusing the
 * nested type from the comment list.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Comments
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchSingleCommentMapper :
    Function<CustomerRepository.Api.SingleCommentResponse, Comments.Comment> {
    override fun apply(response: CustomerRepository.Api.SingleCommentResponse): Comments.Comment {
        return response.data
    }
}
