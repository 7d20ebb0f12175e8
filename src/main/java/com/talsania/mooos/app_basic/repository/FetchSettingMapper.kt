package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.Setting

internal object FetchSettingMapper : e_2<CustomerRepository.Api.SettingResponse, Setting> {

    /**
     * Returns the Setting held in data as is, with no default applied.
     */
    override fun apply(input: CustomerRepository.Api.SettingResponse): Setting =
        input.data
}
