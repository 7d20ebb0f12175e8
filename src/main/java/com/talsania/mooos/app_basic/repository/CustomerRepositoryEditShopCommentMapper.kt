/*
 * Maps a DefaultResponse to Unit, dropping its content, since the empty body makes apply return
 * Unit.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryEditShopCommentMapper : Function<DefaultResponse, Unit> {
    override fun apply(response: DefaultResponse) {}
}
