/*
 * Unwraps a CommentsResponse into its Comments object by returning the data field, leaving its
 * contents exactly as received.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Comments
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchShopCommentsMapper : Function<CustomerRepository.Api.CommentsResponse, Comments> {
    override fun apply(response: CustomerRepository.Api.CommentsResponse): Comments {
        return response.data
    }
}
