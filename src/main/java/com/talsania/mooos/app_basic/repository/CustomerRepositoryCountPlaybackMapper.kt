package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Identity mapping: the DefaultResponse passes through, so every field stays visible.
 */
internal object CustomerRepositoryCountPlaybackMapper : e_2<DefaultResponse, DefaultResponse> {
    override fun apply(response: DefaultResponse): DefaultResponse {
        return response
    }
}
