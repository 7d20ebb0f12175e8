/*
 * Identity RxJava function that passes the DefaultResponse through unchanged, so a mapping step
 * keeps the whole response.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.core.domain.DefaultResponse

internal object CountPlaybackMapper : Function<DefaultResponse, DefaultResponse> {

    override fun apply(input: DefaultResponse): DefaultResponse = input
}
