package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.AppDisplayConfig
import kotlin.jvm.functions.Function0

internal object ApiServiceFactory : Function0<CustomerRepository.Api> {

    /**
     * Reads AppDisplayConfig.captionText() on every call, so each invoke uses the current value.
     */
    override fun invoke(): CustomerRepository.Api =
        CustomerRepository.Api.retrofitBuilder
            .d(AppDisplayConfig.captionText())
            .e()
            .b(CustomerRepository.Api::class.java)
}
