/*
 * Abstract base service that overrides ApiService's header builder so every subclass uses the one
 * AuthRepository exposes as webHeaderBuilder.
 */
package com.talsania.mooos.core.domain

import okhttp3.Headers

import com.talsania.mooos.app_basic.repository.AuthRepository

abstract class WebApiService : ApiService() {
    override fun getHeaderBuilder(): Headers.Builder {
        return AuthRepository.webHeaderBuilder
    }
}
