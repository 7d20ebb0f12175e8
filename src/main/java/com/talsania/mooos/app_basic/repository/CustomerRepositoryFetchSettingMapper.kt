/*
 * Unwraps a SettingResponse into the Setting it carries by returning its data field unchanged and
 * unchecked.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Setting
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchSettingMapper : Function<CustomerRepository.Api.SettingResponse, Setting> {
    override fun apply(response: CustomerRepository.Api.SettingResponse): Setting {
        return response.data
    }
}
