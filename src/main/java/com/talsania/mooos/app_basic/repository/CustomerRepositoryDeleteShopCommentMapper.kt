package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

internal object CustomerRepositoryDeleteShopCommentMapper : e_2<DefaultResponse, Unit> {
    /**
     * The response is dropped; the result is Unit and carries no data.
     */
    override fun apply(response: DefaultResponse) {}
}
