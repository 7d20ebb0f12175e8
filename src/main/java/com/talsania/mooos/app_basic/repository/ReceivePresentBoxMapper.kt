/*
 * Rx mapping function that ignores the response entirely and yields Unit, so only success matters.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.core.domain.DefaultResponse

private object ReceivePresentBoxMapper :
    Function<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) {
    }
}
