/*
 * RxJava mapper that saves the login's access token, refresh token and user id on AuthRepository
 * before emitting the user, so subscribers see them already set.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function

internal object LoginMapper : Function<AuthRepository.Api.AuthResponse, AuthRepository.Api.User> {
    override fun apply(it: AuthRepository.Api.AuthResponse): AuthRepository.Api.User {
        AuthRepository.accessToken = it.data.accessToken
        AuthRepository.refreshToken = it.data.refreshToken
        AuthRepository.userId = it.data.user.id
        return it.data.user
    }
}
