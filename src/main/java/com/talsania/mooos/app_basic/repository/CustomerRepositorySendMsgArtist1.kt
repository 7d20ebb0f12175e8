/*
 * An RxJava Function that maps a DefaultResponse to itself, as an identity step.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositorySendMsgArtist1 : Function<DefaultResponse, DefaultResponse> {

    override fun apply(it: DefaultResponse): DefaultResponse = it
}
