package com.talsania.mooos.app_basic.repository

import e6.e_2

internal object ExecuteRefreshTokenMapper :
    e_2<AuthRepository.Api.AuthResponse, Boolean> {
    override fun apply(it: AuthRepository.Api.AuthResponse): Boolean {
        // The tokens and user id are stored as a side effect; the result is always true.
        AuthRepository.accessToken = it.data.accessToken
        AuthRepository.refreshToken = it.data.refreshToken
        AuthRepository.userId = it.data.user.id
        return true
    }
}
