/*
 * Rx mapping function that yields Unit and, as a side effect, stores the given voip token in
 * AuthRepository.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.core.domain.DefaultResponse

private class PostDeviceTokenMapper(private val voipToken: String?) :
    Function<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) {
        AuthRepository.voiIpToken = voipToken
    }
}
