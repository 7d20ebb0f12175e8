package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Hands back the same response it receives, with nothing changed.
 */
internal object CustomerRepositorySendMsgArtist1 : e_2<DefaultResponse, DefaultResponse> {

    override fun apply(it: DefaultResponse): DefaultResponse = it
}
