/*
 * RxJava mapper that discards the signup DefaultResponse and emits Unit on success.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse

import io.reactivex.rxjava3.functions.Function

internal object SignupMapper : Function<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) = Unit
}
