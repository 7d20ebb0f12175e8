package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

internal object CustomerRepositoryEditShopCommentMapper : e_2<DefaultResponse, Unit> {
    /**
     * Ignores the response body entirely, so callers receive only Unit.
     */
    override fun apply(response: DefaultResponse) {}
}
