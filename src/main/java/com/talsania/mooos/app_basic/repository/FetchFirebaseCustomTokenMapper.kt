package com.talsania.mooos.app_basic.repository

import e6.e_2

internal object FetchFirebaseCustomTokenMapper :
    e_2<AuthRepository.Api.FirebaseCustomTokenResponse, Unit> {
    override fun apply(it: AuthRepository.Api.FirebaseCustomTokenResponse) {
        // The token is kept in AuthRepository rather than returned; callers get Unit.
        AuthRepository.firebaseCustomToken = it.data.token
    }
}
