/*
 * Unwraps a HomeMenuResponse into the HomeMenu it carries by returning data directly, with nothing
 * checked or rebuilt.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.HomeMenu
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchHomeMenuMapper : Function<CustomerRepository.Api.HomeMenuResponse, HomeMenu> {
    override fun apply(response: CustomerRepository.Api.HomeMenuResponse): HomeMenu {
        return response.data
    }
}
