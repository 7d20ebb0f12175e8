/*
 * Unwraps the setting response for use as an RxJava mapping function, returning its data payload
 * as a Setting.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.Setting

internal object FetchSettingMapper : Function<CustomerRepository.Api.SettingResponse, Setting> {

    override fun apply(input: CustomerRepository.Api.SettingResponse): Setting =
        input.data
}
