/*
 * RxJava mapper that stores the response's token in AuthRepository.firebaseCustomToken as a side
 * effect and emits Unit to the subscriber.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function

internal object FetchFirebaseCustomTokenMapper :
    Function<AuthRepository.Api.FirebaseCustomTokenResponse, Unit> {
    override fun apply(it: AuthRepository.Api.FirebaseCustomTokenResponse) {
        AuthRepository.firebaseCustomToken = it.data.token
    }
}
