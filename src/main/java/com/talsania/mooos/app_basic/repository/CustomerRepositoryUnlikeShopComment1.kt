package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Ignores the response entirely; the result is always Unit.
 */
internal object CustomerRepositoryUnlikeShopComment1 : e_2<DefaultResponse, Unit> {

    override fun apply(it: DefaultResponse) = Unit
}
