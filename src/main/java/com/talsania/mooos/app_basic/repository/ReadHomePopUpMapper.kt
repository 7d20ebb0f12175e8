/*
 * Rx mapping function yielding Unit; it reads the response's data but drops it.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.core.domain.DefaultResponse

private object ReadHomePopUpMapper :
    Function<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) {
        it.data
    }
}
