package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.Setting
import e6.e_2

internal object CustomerRepositoryFetchSettingMapper : e_2<CustomerRepository.Api.SettingResponse, Setting> {
    /**
     * Returns the Setting held in data, untouched by this mapper.
     */
    override fun apply(response: CustomerRepository.Api.SettingResponse): Setting {
        return response.data
    }
}
