package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse

import e6.e_2

internal object SignupMapper : e_2<DefaultResponse, Unit> {
    /**
     * The response body is discarded; callers always receive Unit.
     */
    override fun apply(it: DefaultResponse) = Unit
}
