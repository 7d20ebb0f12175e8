/*
 * Unwraps the function-setting response for use as an RxJava mapping function, returning its data
 * payload, a list of FunctionSetting, as it stands.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.FunctionSetting

internal object FetchFunctionSettingsMapper : Function<CustomerRepository.Api.FunctionSettingResponse,
    List<FunctionSetting>> {

    override fun apply(
        input: CustomerRepository.Api.FunctionSettingResponse
    ): List<FunctionSetting> =
        input.data
}
