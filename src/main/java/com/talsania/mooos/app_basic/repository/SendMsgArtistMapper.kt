/*
 * Identity mapping function: it passes the DefaultResponse through unchanged, so callers get the
 * whole response, not Unit.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.core.domain.DefaultResponse

private object SendMsgArtistMapper :
    Function<DefaultResponse, DefaultResponse> {
    override fun apply(it: DefaultResponse): DefaultResponse = it
}
