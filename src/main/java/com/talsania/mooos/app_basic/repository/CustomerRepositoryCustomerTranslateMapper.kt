/*
 * Returns the given DefaultResponse itself, an identity step that leaves the value and its type
 * unchanged after mapping.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryCustomerTranslateMapper : Function<DefaultResponse, DefaultResponse> {
    override fun apply(response: DefaultResponse): DefaultResponse {
        return response
    }
}
