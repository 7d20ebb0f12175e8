package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.core.domain.DefaultResponse

internal object CustomerTranslateMapper : e_2<DefaultResponse, DefaultResponse> {

    /**
     * Identity mapping: the same DefaultResponse instance is returned, nothing is rebuilt.
     */
    override fun apply(input: DefaultResponse): DefaultResponse = input
}
