/*
 * RxJava mapper that copies the refreshed access token, refresh token and user id onto
 * AuthRepository's shared fields, then emits true.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function

internal object ExecuteRefreshTokenMapper :
    Function<AuthRepository.Api.AuthResponse, Boolean> {
    override fun apply(it: AuthRepository.Api.AuthResponse): Boolean {
        AuthRepository.accessToken = it.data.accessToken
        AuthRepository.refreshToken = it.data.refreshToken
        AuthRepository.userId = it.data.user.id
        return true
    }
}
