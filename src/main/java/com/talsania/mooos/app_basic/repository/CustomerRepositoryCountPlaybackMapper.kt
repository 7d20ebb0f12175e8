/*
 * Passes a DefaultResponse through unchanged, so mapping with it keeps both the value and its type
 * the same.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryCountPlaybackMapper : Function<DefaultResponse, DefaultResponse> {
    override fun apply(response: DefaultResponse): DefaultResponse {
        return response
    }
}
