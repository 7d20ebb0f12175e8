package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse

import e6.e_2

internal object LogoutMapper : e_2<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) {
        // Stored session data is cleared only when the logout response is mapped.
        AuthRepository.clearData()
    }
}
