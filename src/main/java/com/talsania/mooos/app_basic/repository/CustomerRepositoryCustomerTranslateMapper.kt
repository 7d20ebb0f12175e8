package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Input and output are the same DefaultResponse instance, returned without change.
 */
internal object CustomerRepositoryCustomerTranslateMapper : e_2<DefaultResponse, DefaultResponse> {
    override fun apply(response: DefaultResponse): DefaultResponse {
        return response
    }
}
