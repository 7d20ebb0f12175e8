/*
 * Unwraps a FunctionSettingResponse into its list of FunctionSetting entries by returning data as
 * is, so order and any empty list pass through.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.FunctionSetting
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchFunctionSettingsMapper :
    Function<CustomerRepository.Api.FunctionSettingResponse, List<FunctionSetting>> {
    override fun apply(response: CustomerRepository.Api.FunctionSettingResponse): List<FunctionSetting> {
        return response.data
    }
}
