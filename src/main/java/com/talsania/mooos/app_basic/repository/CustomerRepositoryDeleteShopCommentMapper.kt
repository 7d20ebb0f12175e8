/*
 * Discards a DefaultResponse and yields Unit, so anything downstream gets Unit rather than the
 * response body.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryDeleteShopCommentMapper : Function<DefaultResponse, Unit> {
    override fun apply(response: DefaultResponse) {}
}
