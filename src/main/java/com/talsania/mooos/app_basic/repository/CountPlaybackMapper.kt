package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.core.domain.DefaultResponse

internal object CountPlaybackMapper : e_2<DefaultResponse, DefaultResponse> {

    /**
     * Identity mapping: the caller receives the very same DefaultResponse instance it passed.
     */
    override fun apply(input: DefaultResponse): DefaultResponse = input
}
