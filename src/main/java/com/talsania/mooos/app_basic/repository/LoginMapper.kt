package com.talsania.mooos.app_basic.repository

import e6.e_2

internal object LoginMapper : e_2<AuthRepository.Api.AuthResponse, AuthRepository.Api.CommonUser> {
    override fun apply(it: AuthRepository.Api.AuthResponse): AuthRepository.Api.CommonUser {
        // The tokens and user id are stored before the user is returned, so the session is set
        // once login maps.
        AuthRepository.accessToken = it.data.accessToken
        AuthRepository.refreshToken = it.data.refreshToken
        AuthRepository.userId = it.data.user.id
        return it.data.user
    }
}
