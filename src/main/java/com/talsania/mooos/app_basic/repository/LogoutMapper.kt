/*
 * RxJava mapper that clears AuthRepository's stored data once logout succeeds, then emits Unit.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse

import io.reactivex.rxjava3.functions.Function

internal object LogoutMapper : Function<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) {
        AuthRepository.clearData()
    }
}
