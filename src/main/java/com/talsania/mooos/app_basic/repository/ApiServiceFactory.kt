package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.AppEnvironment
import kotlin.jvm.functions.Function0

internal object ApiServiceFactory : Function0<CustomerRepository.Api> {

    /**
     * Reads AppEnvironment.baseUrl() on every call, so each invoke uses the current value.
     */
    override fun invoke(): CustomerRepository.Api =
        CustomerRepository.Api.getRetrofitBuilder()
            .baseUrl(AppEnvironment.baseUrl())
            .build()
            .create(CustomerRepository.Api::class.java)
}
