/*
 * Maps any DefaultResponse to Unit as an RxJava Function, dropping the response content entirely.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryUnlikeShopComment1 : Function<DefaultResponse, Unit> {

    override fun apply(it: DefaultResponse) = Unit
}
